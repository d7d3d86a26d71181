/*
 * Payload for sending a message to an inbox, with optional text or coordinates.
 */
package com.dalrolio.eauction.domain.entities

data class ChatMessageRequest(
    val type: String,
    val chatInboxId: Int,
    val deviceId: String,
    val message: String?,
    val latitude: String?,
    val longitude: String?
)
