/*
 * Holds one chat inbox with its participants, messages and support flags, and picks out the other
 * participant.
 */
package com.dalrolio.eauction.domain.entities

data class ChatInitItem(
    val id: Int?,
    val user_id: Long?,
    val auctionVehicle: Auction?,
    val users: List<ChatUser>?,
    val createdAt: String?,
    val updatedAt: String?,
    val messages: List<ChatMessage>?,
    val unread_messages: Int?,
    val supportChat: Boolean?,
    val supportChatClosed: Boolean?,
    val supportChatClosedAt: String?,
    val title: String? = null,
    val user: ChatUser?,
    var other_user: ChatUser? = null
) {
    fun buildOtherUser(userId: Long) {
        // set other_user
        users?.let {
            for (u in users) {
                // The last user whose id differs from userId wins, so ids 5 and 9 with userId 5
                // set user 9; null users or no match leave other_user unchanged.
                if (u.id.toLong() != userId) other_user = u
            }
        }
    }
}
