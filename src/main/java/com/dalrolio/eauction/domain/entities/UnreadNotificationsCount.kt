/*
 * Number of unread notifications; readers must handle a null count.
 */
package com.dalrolio.eauction.domain.entities

data class UnreadNotificationsCount(
    val unreadCount: Int?
)
