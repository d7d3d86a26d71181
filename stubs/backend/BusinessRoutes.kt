// Part of the stand-in for the app's REST backend (see BackendServer.kt): BusinessApi: the active
// businesses (all, limited, or the featured ones) and one business's listings in one category as
// carousels (featured, ending soon, latest), from the seeded businesses and auctions.
package com.dalrolio.eauction.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun Router.businessRoutes(auctions: AuctionStore) {
    get("businesses") { call ->
        val featuredOnly = call.query["type"] == "featured"
        val items = call.store.businesses
            .filter { it["active"].asBoolean && (!featuredOnly || it["featured"].asBoolean) }
            .sortedBy { it["id"].asLong }
            .map { call.store.businessJson(it) }
        val limit = call.query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: 15
        paged(call, "businesses", items, limit)
    }

    get("businesses/listings") { call ->
        val store = call.store
        val businessId = call.query["businessId"]?.toLongOrNull() ?: invalid("businessId" to "The businessId field is required.")
        val business = store.businesses.firstOrNull { it["id"].asLong == businessId && it["active"].asBoolean }
            ?: fail(404, "Business not found.")
        val catId = call.query["auctionVehicleTypeId"]?.toIntOrNull()
            ?: invalid("auctionVehicleTypeId" to "The auctionVehicleTypeId field is required.")
        // Category 0 is the app's "All".
        val category = store.categories.firstOrNull { it["id"].asInt == catId }
            ?: if (catId == 0) null else invalid("auctionVehicleTypeId" to "The selected auction vehicle type id is invalid.")
        val own = store.auctions.filter {
            it["business_id"]?.asLong == business["id"].asLong && (catId == 0 || it["auction_vehicle_type_id"]?.asInt == catId) &&
                it["is_active"]?.asBoolean == true
        }
        fun carousel(type: Int, title: String, sortBy: String, list: List<JsonObject>) = JsonObject().apply {
            addProperty("type", type)
            addProperty("catId", catId)
            addProperty("title", title)
            add("auctions", JsonArray().apply { list.forEach { add(auctions.auctionJson(it, null)) } })
            add("filter", JsonObject().apply {
                addProperty("sortBy", sortBy)
                addProperty("catId", catId)
            })
        }
        val name = category?.get("title")?.asString ?: "listings"
        JsonArray().apply {
            own.filter { it["is_featured"]?.asBoolean == true }.takeIf { it.isNotEmpty() }
                ?.let { add(carousel(1, "Featured $name", "mostPopular", it)) }
            own.takeIf { it.isNotEmpty() }?.let { list ->
                add(carousel(2, "Ending soon", "ending", list.sortedBy { it["end_at"]?.asString ?: "9" }))
                add(carousel(2, "Latest", "latest", list.sortedByDescending { it["created_at"]?.asString ?: "" }))
            }
        }
    }
}
