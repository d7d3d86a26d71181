// Part of the stand-in for the app's REST backend (see BackendServer.kt): FavouritesApi: adding,
// removing and listing a user's favourite auctions (the seeded auctions, as AuctionItem JSON).
package com.dalrolio.eauction.backend

import com.google.gson.JsonObject

fun Router.favouriteRoutes(auctions: AuctionStore) {
    post("favourites") { call ->
        val user = call.user
        call.require("auctionId")
        val auction = call.string("auctionId")!!.toLongOrNull()?.let { call.store.auction(it) }
            ?: invalid("auctionId" to "The selected auction id is invalid.")
        call.store.favourites += user.id to auction["id"].asLong
        Reply(201, auctions.auctionJson(auction, user))
    }

    delete("favourites/{auctionId}") { call ->
        val user = call.user
        val key = user.id to (call.path("auctionId").toLongOrNull() ?: fail(404, "Favourite not found."))
        if (!call.store.favourites.remove(key)) fail(404, "Favourite not found.")
        JsonObject().apply { addProperty("message", "Removed from favourites.") }
    }

    get("favourites") { call ->
        val user = call.user
        val items = call.store.favourites.filter { it.first == user.id }
            .mapNotNull { call.store.auction(it.second) }.map { auctions.auctionJson(it, user) }
        paged(call, "favourites", items, 50)
    }
}
