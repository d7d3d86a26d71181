/*
 * One chat message with optional coordinates, a send id that defaults to empty, and a separator
 * flag.
 */
package com.dalrolio.eauction.domain.entities

data class ChatMessage(
    val chatInboxId: Int,
    val createdAt: String,
    val id: Int,
    val message: String,
    val updatedAt: String,
    val userId: Int,
    val latitude: String?,
    val longitude: String?,
    val type: String,
    val sendId:String? = "",
    val isSeparator:Boolean? = false

)
