/*
 * Chat inbox entry carrying only an optional id, null by default.
 */
package com.dalrolio.eauction.domain.entities

data class ChatInboxDataItem(
    val id: String? = null
)
