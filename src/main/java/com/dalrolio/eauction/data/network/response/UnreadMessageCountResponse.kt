package com.dalrolio.eauction.data.network.response

/**
 * totalUnreadChats can still be null despite its 0 default, so readers must handle null.
 */
data class UnreadMessageCountResponse(
    val totalUnreadChats: Int? = 0
)
