// Part of the stand-in for the app's REST backend (see BackendServer.kt): UserApi's chat routes:
// starting a chat about an auction (with its seller) or with support, the inbox, messages (new
// ones are those not yet delivered to the asking device), read marks, unread totals, deleting a
// chat from one's inbox and closing a support chat. A message notifies the other participants.
package com.dalrolio.eauction.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private fun Store.chatFor(call: Call, id: String?): ChatRow {
    val user = call.user
    return chats.firstOrNull { it.id.toString() == id && user.id in it.userIds } ?: fail(404, "Chat not found.")
}

private fun Store.unread(chat: ChatRow, userId: Long) =
    messages.count { it.chatId == chat.id && it.userId != userId && userId !in it.readBy }

private fun Store.messageJson(m: MessageRow, inbox: Boolean) = JsonObject().apply {
    addProperty("id", m.id)
    addProperty("chatInboxId", m.chatId)
    addProperty("userId", m.userId)
    addProperty("type", m.type)
    addProperty("message", m.message)
    // ChatMessageItem (in an inbox) has non-null coordinates; ChatMessageResponseItem may have null.
    addProperty("latitude", m.latitude ?: if (inbox) "" else null)
    addProperty("longitude", m.longitude ?: if (inbox) "" else null)
    addProperty("createdAt", stamp(m.createdAt))
    addProperty("updatedAt", stamp(m.createdAt))
}

private fun Store.chatUserJson(u: UserRow) = JsonObject().apply {
    addProperty("id", u.id)
    addProperty("email", u.email)
    addProperty("firstName", u.firstName)
    addProperty("middleName", u.middleName)
    addProperty("lastName", u.lastName)
    addProperty("supportChatAgent", u.supportAgent)
}

/** A ChatInitResponse as one participant sees it. */
private fun Store.chatJson(chat: ChatRow, viewer: UserRow) = JsonObject().apply {
    val own = messages.filter { it.chatId == chat.id }
    addProperty("id", chat.id)
    add("auctionVehicle", chat.auctionId?.let { auction(it) }?.let { auctionJson(it, viewer) })
    addProperty("user_id", chat.ownerId)
    add("users", JsonArray().apply { chat.userIds.mapNotNull(::userById).forEach { add(chatUserJson(it)) } })
    add("user", chat.userIds.firstOrNull { it != viewer.id }?.let(::userById)?.let(::chatUserJson))
    add("messages", JsonArray().apply { own.forEach { add(messageJson(it, inbox = true)) } })
    addProperty("unread_messages", unread(chat, viewer.id))
    addProperty("supportChat", chat.support)
    addProperty("supportChatClosed", chat.closedAt != null)
    addProperty("supportChatClosedAt", stamp(chat.closedAt))
    addProperty("title", chat.title)
    addProperty("createdAt", stamp(chat.createdAt))
    addProperty("updatedAt", stamp(own.maxOfOrNull { it.createdAt } ?: chat.createdAt))
}

fun Router.chatRoutes() {
    post("chat/initiate-chat") { call ->
        val user = call.user
        val store = call.store
        val chat = if (call.bool("supportChat") == true) {
            store.chats.firstOrNull { it.support && it.ownerId == user.id && it.closedAt == null } ?: run {
                val agent = store.users.firstOrNull { it.supportAgent && it.id != user.id }
                    ?: fail(503, "No support agent is available.")
                ChatRow(store.next(), user.id, listOf(user.id, agent.id), null, true, call.string("title") ?: "Support", store.now())
                    .also { store.chats += it }
            }
        } else {
            call.require("auctionVehicleId")
            val auction = store.auction(call.string("auctionVehicleId")!!.toLong())
                ?: invalid("auctionVehicleId" to "The selected auction vehicle id is invalid.")
            val sellerId = auction["user_id"].asLong
            if (sellerId == user.id) invalid("auctionVehicleId" to "You cannot start a chat about your own listing.")
            store.chats.firstOrNull { !it.support && it.auctionId == auction["id"].asLong && it.ownerId == user.id }
                ?: ChatRow(
                    store.next(), user.id, listOf(user.id, sellerId), auction["id"].asLong, false,
                    call.string("title") ?: auction["title"]?.asString, store.now()
                ).also { store.chats += it }
        }
        chat.hiddenFor.remove(user.id)
        store.chatJson(chat, user)
    }

    get("chat/inbox/get") { call ->
        val user = call.user
        val store = call.store
        JsonArray().apply {
            store.chats.filter { user.id in it.userIds && user.id !in it.hiddenFor }
                .sortedByDescending { chat -> store.messages.filter { it.chatId == chat.id }.maxOfOrNull { it.id } ?: chat.id }
                .forEach { add(store.chatJson(it, user)) }
        }
    }

    // Opening a chat reads all its messages and delivers them to the device.
    get("chat/inbox/{id}/get") { call ->
        val chat = call.store.chatFor(call, call.path("id"))
        val user = call.user
        call.store.messages.filter { it.chatId == chat.id }.forEach {
            it.readBy += user.id
            call.query["deviceId"]?.let { device -> it.deliveredTo += device }
        }
        call.store.chatJson(chat, user)
    }

    get("chat/message/get") { call ->
        val chat = call.store.chatFor(call, call.query["chatInboxId"])
        val user = call.user
        val device = call.query["deviceId"] ?: invalid("deviceId" to "The deviceId field is required.")
        val fresh = call.store.messages.filter { it.chatId == chat.id && device !in it.deliveredTo }
        fresh.forEach {
            it.deliveredTo += device
            it.readBy += user.id
        }
        JsonArray().apply { fresh.forEach { add(call.store.messageJson(it, inbox = false)) } }
    }

    post("chat/message/send") { call ->
        call.require("type", "chatInboxId")
        val store = call.store
        val chat = store.chatFor(call, call.string("chatInboxId"))
        val user = call.user
        if (chat.closedAt != null) invalid("chatInboxId" to "This support chat is closed.")
        val type = call.string("type")!!
        if (type == "location") call.require("latitude", "longitude") else call.require("message")
        val message = MessageRow(
            store.next(), chat.id, user.id, type, call.string("message").orEmpty(),
            call.string("latitude"), call.string("longitude"), store.now(),
        )
        message.readBy += user.id
        call.string("deviceId")?.let { message.deliveredTo += it }
        store.messages += message
        chat.hiddenFor.clear()
        chat.userIds.filter { it != user.id }.forEach {
            store.notify(
                it, "none", if (chat.support) "support" else "chat", "New message from ${user.firstName}",
                if (type == "location") "Shared a location" else message.message, null
            )
        }
        Reply(201, store.messageJson(message, inbox = false))
    }

    delete("chat/inbox/{id}/delete") { call ->
        val chat = call.store.chatFor(call, call.path("id"))
        chat.hiddenFor += call.user.id
        JsonObject().apply { addProperty("message", "Chat deleted.") }
    }

    // The app calls this (markInboxesAsRead) to mark the listed inboxes, comma-separated, as read.
    post("chat/inbox/{ids}/mark-as-read") { call ->
        val user = call.user
        val chats = call.path("ids").split(",").filter { it.isNotBlank() }.map { call.store.chatFor(call, it.trim()) }
        call.store.messages.filter { m -> chats.any { it.id == m.chatId } }.forEach { it.readBy += user.id }
        JsonObject().apply { addProperty("message", "Marked as read.") }
    }

    post("chat/support-chat/{id}/close-support-chat") { call ->
        val chat = call.store.chatFor(call, call.path("id"))
        if (!chat.support) invalid("id" to "This chat is not a support chat.")
        if (chat.closedAt != null) invalid("id" to "This support chat is already closed.")
        chat.closedAt = call.store.now()
        call.store.chatJson(chat, call.user)
    }

    get("chat/inbox/total-unread") { call ->
        val user = call.user
        val count = call.store.chats.count { user.id in it.userIds && user.id !in it.hiddenFor && call.store.unread(it, user.id) > 0 }
        JsonObject().apply { addProperty("totalUnreadChats", count) }
    }
}
