/*
 * One chat message carrying location and type; latitude and longitude are required non-null
 * strings here.
 */
package com.dalrolio.eauction.data.network.response

data class ChatMessageItem(
    val chatInboxId: Int,
    val createdAt: String,
    val id: Int,
    val message: String,
    val updatedAt: String,
    val userId: Int,
    val latitude : String,
    val longitude : String,
    val type : String
)
