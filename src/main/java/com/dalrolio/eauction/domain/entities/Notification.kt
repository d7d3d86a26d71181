/*
 * Holds one notification's display text, image URL, deep link, type and creation date.
 */
package com.dalrolio.eauction.domain.entities

import java.util.Date

data class Notification(
    val imageUrl: String,
    val id: Long,
    val text: String,
    val title: String,
    val deepLink: String,
    val type: NotificationType,
    val createDate: Date
)
