/*
 * Maps one user notification preference from JSON by snake_case keys; only category lacks a
 * default and uses the domain NotificationCategory type.
 */
package com.dalrolio.eauction.data.network.response

import com.google.gson.annotations.SerializedName
import com.dalrolio.eauction.domain.entities.NotificationCategory

/**
 * opted is a nullable Boolean, so a missing value reads as null rather than false.
 */
data class NotificationPreferenceItem(
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("opted")
    val opted: Boolean? = null,
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("category")
    val category: NotificationCategory,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
