/*
 * Pairs one notification category with an opt-in flag for a delivery channel, using the annotated
 * Gson keys.
 */
package com.dalrolio.eauction.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * The push-notification channel default applies only when this constructor runs.
 */
data class NotificationPreference(
    @SerializedName("channel")
    val channel: String? = "push-notification",
    @SerializedName("category")
    val category: NotificationCategory,
    @SerializedName("opted")
    val opted: Boolean
)
