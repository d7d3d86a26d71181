/*
 * Carries one page of notifications, an item count and an optional next-page reference.
 */
package com.dalrolio.eauction.domain.entities

data class NotificationResult(
    val itemCount: Int,
    val next: String?,
    val notifications: List<Notification>
)
