// Part of the stand-in for the app's REST backend (see BackendServer.kt): NotificationsApi and
// UserApi's unread count: the notifications that events made (Store.notify), newest first and
// paged by the `next` URL the app hands back as its page value (a page read is marked read), the
// unread count, preferences per category (an opted-out category gets no notifications), and the
// FCM device tokens.
package com.dalrolio.eauction.backend

import com.google.gson.JsonObject

fun Router.notificationRoutes() {
    get("notifications/push-messages") { call ->
        val user = call.user
        val store = call.store
        val mine = store.notifications.filter { it.userId == user.id }.sortedByDescending { it.id }
        val items = mine.map { n ->
            JsonObject().apply {
                addProperty("id", n.id)
                addProperty("user_id", n.userId)
                addProperty("type", n.type)
                addProperty("title", n.title)
                addProperty("text", n.text)
                add("data", n.data)
                addProperty("image_url", null as String?)
                addProperty("priority", 1)
                addProperty("status", if (n.read) "read" else "unread")
                addProperty("created_at", store.stamp(n.createdAt))
                addProperty("updated_at", store.stamp(n.createdAt))
            }
        }
        val page = paged(call, "notifications/push-messages", items, 15)
        val shown = page.getAsJsonArray("data").map { it.asJsonObject["id"].asLong }.toSet()
        mine.filter { it.id in shown }.forEach { it.read = true }
        page
    }

    get("notifications/push-messages/unread-count") { call ->
        val user = call.user
        JsonObject().apply { addProperty("unreadCount", call.store.notifications.count { it.userId == user.id && !it.read }) }
    }

    get("notifications/preferences") { call ->
        val user = call.user
        val store = call.store
        val items = store.notificationCategories.mapIndexed { i, category ->
            JsonObject().apply {
                addProperty("id", i + 1)
                addProperty("user_id", user.id)
                addProperty("channel", "push-notification")
                addProperty("category", category)
                addProperty("opted", (user.id to category) !in store.optedOut)
            }
        }
        paged(call, "notifications/preferences", items, 50)
    }

    post("notifications/preferences") { call ->
        val user = call.user
        call.require("category", "opted")
        val category = call.string("category")!!
        if (category !in call.store.notificationCategories) invalid("category" to "The selected category is invalid.")
        val channel = call.string("channel") ?: "push-notification"
        if (channel != "push-notification") invalid("channel" to "The selected channel is invalid.")
        val opted = call.bool("opted")!!
        if (opted) call.store.optedOut -= user.id to category else call.store.optedOut += user.id to category
        JsonObject().apply {
            addProperty("channel", channel)
            addProperty("category", category)
            addProperty("opted", opted)
        }
    }

    post("notifications/devices") { call ->
        val user = call.user
        call.require("fcmToken", "platform")
        val token = call.string("fcmToken")
        call.store.devices.removeIf { it["fcmToken"].asString == token }
        val device = call.body.deepCopy().apply { addProperty("userId", user.id) }
        call.store.devices += device
        Reply(201, device)
    }

    // Deleting a token that is not (or no longer) registered is not an error.
    delete("notifications/devices/{fcmToken}") { call ->
        val user = call.user
        val removed = call.store.devices.removeIf { it["fcmToken"].asString == call.path("fcmToken") && it["userId"].asLong == user.id }
        JsonObject().apply { addProperty("deleted", removed) }
    }
}
