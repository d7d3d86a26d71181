/*
 * Same fields as ChatMessageItem, except that latitude and longitude may be null.
 */
package com.dalrolio.eauction.data.network.response

data class ChatMessageResponseItem(
    val chatInboxId: Int,
    val createdAt: String,
    val id: Int,
    val message: String,
    val updatedAt: String,
    val userId: Int,
    val latitude: String?,
    val longitude: String?,
    val type: String
)
