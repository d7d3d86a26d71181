/*
 * Number of unread chats; the count itself may be null.
 */
package com.dalrolio.eauction.domain.entities

data class UnreadMessageCount(
    val totalUnreadChats: Int?
)
