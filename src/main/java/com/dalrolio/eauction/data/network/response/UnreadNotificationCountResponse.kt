/*
 * Carries an unread notification count, nullable but zero when omitted at construction.
 */
package com.dalrolio.eauction.data.network.response

data class UnreadNotificationCountResponse(
    val unreadCount: Int? = 0
)
