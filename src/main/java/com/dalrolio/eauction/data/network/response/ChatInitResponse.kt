/*
 * Holds one chat inbox with its auction vehicle, participants and messages, plus support-chat
 * status flags.
 */
package com.dalrolio.eauction.data.network.response

import com.dalrolio.eauction.domain.entities.ChatUser

data class ChatInitResponse(
    val id: Int?,
    val auctionVehicle: AuctionItem?,
    val user_id: Long?,
    val users: List<ChatUserItem>?,
    val createdAt: String?,
    val updatedAt: String?,
    val messages: List<ChatMessageItem>?,
    val unread_messages: Int? = 0,
    val supportChat: Boolean?,
    val supportChatClosed: Boolean?,
    val supportChatClosedAt: String?,
    val title: String? = null,
    val user: ChatUser? = null,
)
