/*
 * Maps one notification record from JSON by snake_case keys; createdAt, id and type have no
 * default, and the rest default to null.
 */
package com.dalrolio.eauction.data.network.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.dalrolio.eauction.domain.entities.NotificationType
import java.util.Date

/**
 * createdAt is parsed into a Date while updatedAt stays a String, and the "data" payload is kept
 * as a raw JsonElement so it can hold any shape.
 */
data class NotificationItem(
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("data")
    val payload: JsonElement? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("id")
    val id: Long,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("type")
    val type: NotificationType?,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
