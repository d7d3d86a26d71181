// Part of the stand-in for the app's REST backend (see BackendServer.kt): AuctionApi, from the
// state in AuctionStore: configs, home feed, categories, makes/models/trims, locations, listings
// and search (filters, sort, count, lot number), auction detail, time remaining and highest bid,
// bids and auto-bids, offers, buy now, finalizing a won auction, delivery rates, showrooms,
// inspection reports, and selling (create with media, relist, upgrades).
package com.dalrolio.eauction.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The signed-in user, or null on routes the app calls without a token. */
fun Call.userOrNull(): UserRow? = if (bearer == null) null else runCatching { user }.getOrNull()

/** A value the app sends as a query parameter or in the JSON body. */
fun Call.value(name: String): String? = query[name]?.takeIf { it.isNotEmpty() } ?: string(name)

fun Call.number(name: String): Double? = value(name)?.toDoubleOrNull()

/** The parts of a multipart body: name to (filename, content type, text). */
fun Call.parts(): Map<String, Triple<String?, String?, String>> {
    val boundary = bodyText.substringBefore("\r\n").takeIf { it.startsWith("--") } ?: invalid("mediaPhoto" to "A multipart body is required.")
    return bodyText.split(boundary).drop(1).filter { !it.startsWith("--") }.associate { part ->
        val head = part.substringBefore("\r\n\r\n")
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
        val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        val type = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1)
        name to Triple(file, type, content)
    }
}

fun Router.auctionRoutes(auctions: AuctionStore) {
    val store = auctions.store

    fun listed(a: JsonObject) = a["state"].asString != "draft" && !auctions.isLive(a)

    /** The listing filters the app sends (FilterType keys), the category type and the sale type. */
    fun matches(a: JsonObject, q: Map<String, String>): Boolean {
        fun s(name: String) = a[name].orNull()?.asString
        fun range(value: Double?, from: String?, to: String?) =
            (from?.toDoubleOrNull()?.let { value != null && value >= it } ?: true) && (to?.toDoubleOrNull()?.let { value != null && value <= it } ?: true)
        val year = s("vehicle_year")?.toDoubleOrNull()
        val mileage = a["mileage"].orNull()?.asDouble
        return q.all { (key, v) ->
            if (v.isEmpty() || v == "null") return@all true
            when (key) {
                "make" -> a["vehicle_make"].orNull()?.asJsonObject?.get("vehicle_make")?.asJsonObject?.get("id")?.asString == v
                "model" -> a["vehicle_make"].orNull()?.asJsonObject?.get("id")?.asString == v
                "vehicleTrimId" -> a["vehicle_trims"].orNull()?.asJsonObject?.get("id")?.asString == v
                "yearFrom" -> range(year, v, null)
                "yearTo" -> range(year, null, v)
                "vehicleYear" -> s("vehicle_year") == v
                "mileage" -> range(mileage, v.substringBefore("-"), v.substringAfter("-", ""))
                "bodyType" -> s("body_type").equals(v, true)
                "color", "vehicleColor" -> s("vehicle_color").equals(v, true)
                "insideColor" -> s("inside_color").equals(v, true)
                "fuelType" -> s("fuel_type").equals(v, true)
                "vehicleTransmission" -> s("vehicle_transmission").equals(v, true)
                "vehicleCondition" -> s("vehicle_condition").equals(v, true)
                "cylinders" -> s("cylinders") == v
                "doors" -> s("doors") == v
                "seatsType" -> s("seats_type") == v
                "priceFrom", "reservePrice" -> range(auctions.currentPrice(a), v, null)
                "priceTo" -> range(auctions.currentPrice(a), null, v)
                "title" -> s("title")?.contains(v, true) == true
                "lot" -> s("lot") == v
                "sellerCityId", "CityName" -> s("city_id") == v || s("city_name").equals(v, true)
                "RegioName" -> s("region_id") == v || s("region_name").equals(v, true)
                "CountryName" -> s("country_id") == v || s("country_name").equals(v, true)
                "canAcceptOffers" -> (a["sale_offer"].orNull()?.asJsonObject?.get("canAcceptOffers")?.asBoolean == true) == (v == "1" || v == "true" || v == "yes")
                "saleType" -> v == "all" || s("sale_type") == v
                "listable" -> if (v == "machinery") auctions.categoryType(a) == "machinery" else auctions.categoryType(a) != "machinery"
                "auctionVehicleTypeId" -> v == "0" || a["auction_vehicle_type_id"]?.asString == v
                "geoFilterRadius" -> {
                    val lat = q["geoFilterLatitude"]?.toDoubleOrNull()
                    val lng = q["geoFilterLongitude"]?.toDoubleOrNull()
                    val city = auctions.coordinatesOf(a["city_id"]?.asInt)
                    lat == null || lng == null || city != null &&
                        auctions.distanceKm(lat, lng, city["latitude"].asDouble, city["longitude"].asDouble) <= (v.toDoubleOrNull() ?: 0.0)
                }
                else -> true
            }
        }
    }

    fun popularity(a: JsonObject) = auctions.bidsOn(a).size + (auctions.views[auctions.id(a)]?.size ?: 0)

    fun sorted(items: List<JsonObject>, sort: String?): List<JsonObject> = when (sort) {
        "endingSoon", "ending", "ending-soon" -> items.sortedBy { auctions.endAt(it) }
        "highestPrice" -> items.sortedByDescending { auctions.currentPrice(it) }
        "lowestPrice" -> items.sortedBy { auctions.currentPrice(it) }
        "highestMileage" -> items.sortedByDescending { it["mileage"].orNull()?.asDouble ?: 0.0 }
        "lowestMileage" -> items.sortedBy { it["mileage"].orNull()?.asDouble ?: 0.0 }
        "mostPopular", "most-popular" -> items.sortedByDescending { popularity(it) }
        else -> items.sortedByDescending { auctions.startAt(it) ?: 0 }
    }

    /** The auctions one listing call selects: a seller's, a buyer's, or the search. */
    fun select(call: Call): List<JsonObject> {
        auctions.refreshAll()
        val q = call.query
        val type = q["type"]
        val seller = q["seller"]?.toLongOrNull()
        val buyer = q["buyerAndBuyNowUserId"]?.toLongOrNull()
        val filters = q - setOf("page", "type", "sortBy", "seller", "buyerAndBuyNowUserId", "currencyCode")
        val items = when {
            seller != null -> {
                if (call.user.id != seller) fail(403, "You can only list your own items.")
                store.auctions.filter { it["user_id"].asLong == seller && listed(it) }.filter {
                    val phase = auctions.phase(it)
                    when (type) {
                        "active" -> phase == "running"
                        "new" -> phase == "upcoming"
                        "ended" -> phase == "ended"
                        "relist" -> phase == "ended" && it["state"].asString.startsWith("unsuccessful")
                        else -> true
                    }
                }
            }
            buyer != null -> {
                if (call.user.id != buyer) fail(403, "You can only list your own bids.")
                store.auctions.filter { a ->
                    val involved = auctions.bidsOn(a).any { it.userId == buyer } || a["buyer_id"].orNull()?.asLong == buyer ||
                        auctions.offers.any { it.auctionId == auctions.id(a) && it.userId == buyer }
                    when (type) {
                        "buy-now-request" -> a["bought_now"]?.asBoolean == true && a["buyer_id"].orNull()?.asLong == buyer
                        "active" -> involved && auctions.phase(a) == "running"
                        "ended" -> involved && auctions.phase(a) == "ended"
                        "won" -> a["buyer_id"].orNull()?.asLong == buyer
                        else -> involved
                    }
                }
            }
            else -> store.auctions.filter { a ->
                listed(a) && when (type) {
                    "ending-soon" -> auctions.phase(a) == "running"
                    "machinery" -> auctions.categoryType(a) == "machinery" && auctions.phase(a) in setOf("running", "upcoming")
                    else -> auctions.phase(a) in setOf("running", "upcoming")
                }
            }
        }.filter { matches(it, filters) }
        val sort = q["sortBy"] ?: when (type) {
            "most-popular" -> "mostPopular"
            "ending-soon" -> "endingSoon"
            else -> null
        }
        return sorted(items, sort)
    }

    // Configs and lookups

    fun configs() = auctions.configs.deepCopy().apply {
        val fees = remove("fees").asJsonObject
        add("fees", JsonObject().apply {
            fees.entrySet().forEach { (k, v) -> if (k.endsWith("Sar")) add(k.removeSuffix("Sar"), auctions.sar(v.asDouble)) else add(k, v) }
        })
        add("bidStartingPrice", auctions.sar(remove("bidStartingPriceSar").asDouble))
        val limitSar = remove("limits").asJsonObject["auctionFeePriceSar"].asDouble
        add("limits", JsonObject().apply { add("auctionFeePrice", auctions.sar(limitSar)) })
        add("currencies", JsonArray().apply { store.currencies.forEach { add(store.currencyJson(it)) } })
        add("banks", JsonArray().apply { store.banks.forEach { add(it) } })
        getAsJsonObject("filterOptions").apply {
            add("vehicleMakes", JsonArray().apply { auctions.makes.filter { it["enabled"].asBoolean }.forEach { add(auctions.makeJson(it, false)) } })
            add("banks", JsonArray().apply {
                store.banks.forEach { b -> add(JsonObject().apply { addProperty("id", b["id"].asString); addProperty("name", b["name"].asString) }) }
            })
        }
    }
    get("configs") { configs() }

    get("auction-vehicle-types") { call -> JsonArray().apply { call.store.categories.forEach { add(it) } } }

    get("vehicle-makes") { call ->
        auctions.refreshAll()
        val running = store.auctions.filter { auctions.phase(it) == "running" }
        fun count(make: JsonObject, among: List<JsonObject>) = among.count {
            it["vehicle_make"].orNull()?.asJsonObject?.get("vehicle_make")?.asJsonObject?.get("id")?.asInt == make["id"].asInt
        }
        val onlyActive = call.query["onlyActive"]?.toDoubleOrNull()?.let { it >= 1 } == true
        val items = auctions.makes.filter { it["enabled"].asBoolean && (!onlyActive || count(it, running) > 0) }
            .let { if (call.query["sortBy"] == "mostPopular") it.sortedByDescending { m -> count(m, store.auctions) } else it.sortedBy { m -> m["name"].asString } }
            .map<JsonObject, JsonElement> { auctions.makeJson(it, false) }
        paged(call, "vehicle-makes", items, 50)
    }

    get("vehicle-makes/{id}") { call ->
        val make = auctions.makes.firstOrNull { it["id"].asString == call.path("id") } ?: fail(404, "Vehicle make not found.")
        auctions.makeJson(make, true)
    }

    get("vehicle-models/{id}") { call ->
        val (make, model) = call.path("id").toLongOrNull()?.let { auctions.model(it) } ?: fail(404, "Vehicle model not found.")
        auctions.modelJson(make, model, true)
    }

    get("vehicle-additional-info/{modelId}/{trimId}/{year}") { call ->
        auctions.additionalInfo.firstOrNull {
            it["modelId"].asString == call.path("modelId") && it["trimId"].asString == call.path("trimId") && it["year"].asString == call.path("year")
        }?.deepCopy()?.apply { remove("modelId"); remove("trimId"); remove("year") } ?: fail(404, "No additional info for this vehicle.")
    }

    post("vehicle-makes/add-other") { call ->
        call.user
        call.require("name")
        val name = call.string("name")!!.trim()
        if (auctions.makes.any { it["name"].asString.equals(name, true) }) invalid("name" to "The name has already been taken.")
        val id = (auctions.makes.maxOf { it["id"].asInt }) + 1
        // An added make waits for review (disabled), with one model of its own name.
        auctions.makes += JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
            add("logo", null)
            addProperty("enabled", false)
            add("models", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", id * 10 + 1)
                    addProperty("name", name)
                    add("categories", JsonArray().apply { add(1) })
                    add("trims", JsonArray())
                })
            })
        }
        Reply(201, JsonObject().apply {
            addProperty("id", id.toString())
            addProperty("name", name)
            addProperty("vehicleMakeId", id)
        })
    }

    get("location/countries") { call -> paged(call, "location/countries", call.store.countries.map { it }, 50) }
    get("location/regions") { call ->
        paged(call, "location/regions", call.store.states.filter { it["countryId"].asString == call.query["countryId"] }, 50)
    }
    get("location/cities") { call ->
        paged(call, "location/cities", call.store.cities.filter { it["regionId"].asString == call.query["regionId"] }.map { c ->
            c.deepCopy().apply { remove("regionId") }
        }, 50)
    }

    get("auction-vehicles/cities/with-active-auctions") {
        auctions.refreshAll()
        val ids = store.auctions.filter { listed(it) && auctions.phase(it) == "running" }.mapNotNull { it["city_id"]?.asInt }.toSet()
        JsonArray().apply {
            store.cities.filter { it["id"].asInt in ids }.forEach { c ->
                val at = auctions.coordinatesOf(c["id"].asInt)
                add(JsonObject().apply {
                    addProperty("id", c["id"].asInt)
                    addProperty("name", c["name"].asString)
                    addProperty("countryCode", store.countries.first { it["id"].asString == c["countryId"].asString }["countryCode2"].asString)
                    addProperty("latitude", at?.get("latitude")?.asDouble ?: 0.0)
                    addProperty("longitude", at?.get("longitude")?.asDouble ?: 0.0)
                    addProperty("createdAt", "2024-01-01 00:00:00")
                    addProperty("updatedAt", "2024-01-01 00:00:00")
                })
            }
        }
    }

    get("showrooms") { call ->
        paged(call, "showrooms", auctions.showrooms.map { s ->
            s.deepCopy().apply {
                remove("cityId")
                addProperty("createdAt", "2024-01-01 00:00:00")
                addProperty("updatedAt", "2024-01-01 00:00:00")
            }
        }, 50)
    }

    // Home feed

    fun feed(call: Call, catId: Int?): JsonArray {
        auctions.refreshAll()
        val user = call.userOrNull()
        val saleType = call.path("saleType")
        val pool = store.auctions.filter {
            listed(it) && (saleType == "all" || it["sale_type"]?.asString == saleType) &&
                (catId == null || catId <= 0 || it["auction_vehicle_type_id"]?.asInt == catId)
        }
        val running = pool.filter { auctions.phase(it) == "running" }
        return JsonArray().apply {
            auctions.homeFeed.forEach { section ->
                val source = section["source"].asString
                val list: List<JsonObject>? = when (source) {
                    "featured" -> running.filter { it["is_featured"]?.asBoolean == true }
                    "ending" -> sorted(running, "endingSoon")
                    "mostPopular" -> sorted(running, "mostPopular")
                    "latest" -> sorted(running, "newest")
                    "coming" -> sorted(pool.filter { auctions.phase(it) == "upcoming" }, "newest")
                    else -> null
                }
                val rooms = if (source == "live") auctions.live.rooms.filter { it.phase() != "finished" } else null
                if (list?.isEmpty() == true || rooms?.isEmpty() == true) return@forEach
                add(JsonObject().apply {
                    addProperty("type", section["type"].asInt)
                    addProperty("catId", catId ?: 0)
                    addProperty("title", section["title"].asString)
                    add("auctions", list?.let { l -> JsonArray().apply { auctions.auctionList(l.take(10), user).forEach { add(it) } } })
                    add("advertData", section["adverts"])
                    add("liveAuctions", rooms?.let { r -> JsonArray().apply { r.forEach { add(auctions.live.roomJson(it, user, false)) } } })
                    add("filter", if (list == null) null else JsonObject().apply {
                        // The app's "See all" lists machinery only for the sortBy "machinery" (AuctionFilterType).
                        addProperty("sortBy", if (store.categories.any { it["id"].asInt == catId && it["type"].asString == "machinery" }) "machinery" else source)
                        addProperty("catId", catId ?: 0)
                    })
                })
            }
        }
    }
    get("auction-vehicles/home/list/{saleType}") { call -> feed(call, null) }
    get("auction-vehicles/home/{catId}/list/{saleType}") { call -> feed(call, call.path("catId").toIntOrNull()) }

    // Listings and search

    get("auction-vehicles") { call ->
        val user = call.userOrNull()
        val typeId = call.query["auctionVehicleTypeId"]
        val items = select(call).filter { typeId == null || typeId == "0" || it["auction_vehicle_type_id"]?.asString == typeId }
        paged(call, "auction-vehicles", auctions.auctionList(items, user), 15)
    }

    get("auction-vehicles/count") { call -> JsonObject().apply { addProperty("count", select(call).size) } }

    get("auction-vehicles/search-by-lot/{lotNumber}") { call ->
        val a = call.store.auctions.firstOrNull { it["lot"]?.asString == call.path("lotNumber") && listed(it) }
            ?: fail(404, "No auction has lot ${call.path("lotNumber")}.")
        auctions.auctionJson(a, call.userOrNull())
    }

    // One auction

    get("auction-vehicles/{id}") { call ->
        // Guests may look at an auction too: the app opens the detail without asking to log in.
        val user = call.userOrNull()
        val a = auctions.auction(call.path("id").toLongOrNull())
        if (a["state"].asString == "draft" && a["user_id"].asLong != user?.id) fail(404, "Auction vehicle not found.")
        call.query["deviceId"]?.takeIf { it.isNotEmpty() }?.let { auctions.views.getOrPut(auctions.id(a)) { mutableSetOf() } += it }
        auctions.auctionJson(a, user)
    }

    get("auction-vehicles/{id}/time-remaining") { call ->
        auctions.auctionJson(auctions.auction(call.path("id").toLongOrNull()), null)["time_remaining"]
    }

    get("auction-vehicles/{id}/highest-bid-details") { call ->
        val a = auctions.auction(call.path("id").toLongOrNull())
        auctions.refresh(a)
        val top = auctions.highest(a)
        JsonObject().apply {
            // Always there (the app reads it with !!); without bids its price and bid id are null.
            add("highestBid", JsonObject().apply {
                add("auctionedPrice", auctions.sar(top?.amountSar))
                addProperty("bidId", top?.id)
                addProperty("isAuctionActive", auctions.phase(a) == "running")
            })
        }
    }

    // Bids

    post("bids") { call ->
        val user = call.user
        val a = auctions.auction(call.value("auctionVehicleId")?.toLongOrNull())
        val price = call.number("auctionedPrice") ?: invalid("auctionedPrice" to "The auctioned price field is required.")
        val bid = auctions.bid(user, a, price)
        val max = call.number("maxBidAmount")
        if (call.value("hasMaxBid") == "1" && max != null) auctions.autoBid(user, a, max)
        Reply(201, JsonObject().apply {
            addProperty("id", bid.id)
            addProperty("auctionVehicleId", bid.auctionId)
            addProperty("userId", bid.userId)
            add("auctionedPrice", auctions.sar(bid.amountSar))
            add("auctionVehicle", auctions.auctionJson(a, user))
        })
    }

    post("bid-automatics/store") { call ->
        val user = call.user
        call.require("auctionVehicleId", "maxBidAmount")
        val a = auctions.auction(call.value("auctionVehicleId")?.toLongOrNull())
        val max = call.number("maxBidAmount") ?: invalid("maxBidAmount" to "The max bid amount must be a number.")
        val row = auctions.autoBid(user, a, max)
        Reply(201, JsonObject().apply {
            addProperty("id", row.id)
            addProperty("auctionVehicleId", row.auctionId)
            addProperty("userId", row.userId)
            add("maxBidAmount", auctions.sar(row.maxSar))
            addProperty("isAuctionActive", auctions.phase(a) == "running")
        })
    }

    // Offers

    fun offerReply(o: OfferRow) = JsonObject().apply { addProperty("auction_vehicle_sale_offer_id", o.id) }

    post("auction-vehicles/sale/buyer/make-offer") { call ->
        val user = call.user
        call.require("auctionVehicleId", "amount")
        val a = auctions.auction(call.value("auctionVehicleId")?.toLongOrNull())
        auctions.refresh(a)
        val amount = call.number("amount") ?: invalid("amount" to "The amount must be a number.")
        when {
            a["sale_type"]?.asString != "sale" || a["sale_offer"].orNull()?.asJsonObject?.get("canAcceptOffers")?.asBoolean != true ->
                invalid("auctionVehicleId" to "This vehicle does not take offers.")
            auctions.phase(a) != "running" -> invalid("auctionVehicleId" to "This sale is not open.")
            a["user_id"].asLong == user.id -> invalid("auctionVehicleId" to "You cannot make an offer on your own vehicle.")
            amount <= 0 -> invalid("amount" to "The amount must be greater than 0.")
        }
        // A new offer replaces the user's open one.
        auctions.offers.filter { it.auctionId == auctions.id(a) && it.userId == user.id && it.state in setOf("active", "counter-offer") }
            .forEach { it.state = "withdrawn"; it.updatedAt = auctions.now() }
        val o = OfferRow(store.next(), auctions.id(a), user.id, amount, "active", null, auctions.now(), auctions.now())
        auctions.offers += o
        store.notify(a["user_id"].asLong, "offer", "offers", "New offer", "You have an offer of ${amount.money()} SAR on ${a["title"]?.asString}.", "auction/${o.auctionId}")
        Reply(201, offerReply(o))
    }

    get("auction-vehicles/offers/list") { call ->
        val user = call.user
        val list = if (call.query["userOffers"] == "1") auctions.offers.filter { it.userId == user.id && it.state in auctions.openOffer }
        else {
            val a = auctions.auction(call.query["auctionVehicleId"]?.toLongOrNull())
            val own = a["user_id"].asLong == user.id
            auctions.offers.filter { it.auctionId == auctions.id(a) && (own || it.userId == user.id) && it.state in auctions.openOffer }
        }
        JsonArray().apply { list.sortedByDescending { it.id }.forEach { add(auctions.offerJson(it)) } }
    }

    /** An offer the caller may act on: as the seller (seller = true) or as its buyer, in one of the given states. */
    fun actOn(call: Call, seller: Boolean, vararg states: String): Pair<OfferRow, JsonObject> {
        val user = call.user
        call.require("auctionVehicleSaleOfferId")
        val o = auctions.offer(call.value("auctionVehicleSaleOfferId")?.toLongOrNull())
        val a = auctions.auction(o.auctionId)
        val allowed = if (seller) a["user_id"].asLong == user.id else o.userId == user.id
        if (!allowed) fail(403, "This offer is not yours to answer.")
        if (o.state !in states) invalid("auctionVehicleSaleOfferId" to "The offer is ${o.state}.")
        o.updatedAt = auctions.now()
        return o to a
    }

    post("auction-vehicles/sale/seller/accept-offer") { call ->
        val (o, a) = actOn(call, true, "active")
        o.state = "accepted"
        store.notify(o.userId, "offer", "offers", "Offer accepted", "Your offer on ${a["title"]?.asString} was accepted. Complete the purchase.", "auction/${o.auctionId}")
        offerReply(o)
    }

    post("auction-vehicles/sale/seller/counter-offer") { call ->
        val (o, a) = actOn(call, true, "active")
        val counter = call.number("counterOfferAmount") ?: invalid("counterOfferAmount" to "The counter offer amount is required.")
        if (counter <= o.amountSar) invalid("counterOfferAmount" to "The counter offer must be above the offer.")
        o.state = "counter-offer"
        o.counterSar = counter
        store.notify(o.userId, "offer", "offers", "Counter offer", "The seller of ${a["title"]?.asString} asks ${counter.money()} SAR.", "auction/${o.auctionId}")
        offerReply(o)
    }

    post("auction-vehicles/sale/seller/decline-offer") { call ->
        // Declining an accepted offer is how the seller abandons the deal.
        val (o, a) = actOn(call, true, "active", "counter-offer", "accepted")
        o.state = "declined"
        store.notify(o.userId, "offer", "offers", "Offer declined", "Your offer on ${a["title"]?.asString} was declined.", "auction/${o.auctionId}")
        offerReply(o)
    }

    post("auction-vehicles/sale/buyer/withdraw-offer") { call ->
        val (o, _) = actOn(call, false, "active", "counter-offer")
        o.state = "withdrawn"
        offerReply(o)
    }

    // The buyer takes (a counter offer) or leaves (an accepted offer) the deal.
    post("auction-vehicles/sale/buyer/abandon-offer") { call ->
        val (o, _) = actOn(call, false, "accepted", "counter-offer")
        o.state = "abandoned"
        offerReply(o)
    }

    post("auction-vehicles/sale/seller/accept-highest-offer") { call ->
        val user = call.user
        val a = auctions.owned(call.value("auctionVehicleId")?.toLongOrNull(), user)
        val o = auctions.offers.filter { it.auctionId == auctions.id(a) && it.state == "active" }.maxByOrNull { it.amountSar }
            ?: invalid("auctionVehicleId" to "There is no open offer to accept.")
        o.state = "accepted"
        o.updatedAt = auctions.now()
        store.notify(o.userId, "offer", "offers", "Offer accepted", "Your offer on ${a["title"]?.asString} was accepted. Complete the purchase.", "auction/${o.auctionId}")
        offerReply(o)
    }

    // The seller's answer to a highest bid that missed the reserve.
    post("auction-vehicles/reserved-not-met/update-state") { call ->
        val user = call.user
        val a = auctions.owned(call.query["auctionVehicleId"]?.toLongOrNull(), user)
        auctions.refresh(a)
        if (a["state"].asString != "unsuccessful_reserved_not_met") invalid("auctionVehicleId" to "The auction is not waiting for your answer.")
        val top = auctions.highest(a)!!
        when (call.query["action"]) {
            "accept", "accepted" -> {
                auctions.win(a, top.userId, "successful_reserved_met")
                store.notify(top.userId, "auction", "auctions", "You won", "The seller accepted your bid on ${a["title"]?.asString}.", "auction/${auctions.id(a)}")
            }
            "decline", "declined", "reject", "rejected" -> a.addProperty("state", "unsuccessful")
            else -> invalid("action" to "The selected action is invalid.")
        }
        JsonObject().apply { add("auction_vehicle_sale_offer_id", null) }
    }

    // Buy now

    fun buyNowOpen(a: JsonObject, user: UserRow) {
        auctions.refresh(a)
        when {
            auctions.phase(a) != "running" -> invalid("auctionVehicleId" to "This vehicle is not for sale now.")
            a["user_id"].asLong == user.id -> invalid("auctionVehicleId" to "You cannot buy your own vehicle.")
            auctions.lockedByOther(a, user) -> invalid("auctionVehicleId" to "Another buyer is completing a purchase of this vehicle.")
        }
    }

    post("auction-vehicles/buy-now/lock") { call ->
        val user = call.user
        call.require("auctionVehicleId")
        val a = auctions.auction(call.value("auctionVehicleId")?.toLongOrNull())
        buyNowOpen(a, user)
        auctions.buyNowPrice(a, user, null)
        val lock = auctions.locks[auctions.id(a)]?.takeIf { it.userId == user.id } ?: LockRow(auctions.id(a), user.id, auctions.now())
        auctions.locks[auctions.id(a)] = lock
        JsonObject().apply {
            addProperty("auctionVehicleStatus", a["state"].asString)
            addProperty("auctionVehicleIsLocked", true)
            addProperty("auctionVehicleLockedAt", store.stamp(lock.lockedAt))
            addProperty("auctionVehicleLockTimeDuration", auctions.lockMinutes * 60)
            addProperty("valid", true)
        }
    }

    post("auction-vehicles/preview-buy-now") { call ->
        val user = call.user
        val a = auctions.auction(call.query["auctionVehicleId"]?.toLongOrNull())
        val offerId = call.query["auctionVehicleSaleOfferId"]?.toLongOrNull()
        if (offerId == null) buyNowOpen(a, user)
        val p = auctions.buyerPrices(a, user, auctions.buyNowPrice(a, user, offerId), call.body["delivery"].orNull()?.asJsonObject)
        JsonObject().apply {
            listOf("originalVehiclePrice", "vehiclePrice", "commission", "vatCommission", "commissionWithVat", "vat", "deposit", "deliveryFee")
                .forEach { add(it, p[it]) }
            add("totalPrice", p["total"])
            addProperty("currencyCode", "SAR")
        }
    }

    post("auction-vehicles/buy-now/fees") { call ->
        val user = call.user
        val a = auctions.auction(call.value("auctionVehicleId")?.toLongOrNull())
        val p = auctions.buyerPrices(a, user, auctions.buyNowPrice(a, user, call.value("auctionVehicleSaleOfferId")?.toLongOrNull()),
            call.body["delivery"].orNull()?.asJsonObject)
        JsonObject().apply {
            add("prices", JsonObject().apply {
                listOf("originalVehiclePrice", "vehiclePrice", "vat", "deliveryFee", "commission", "total", "deposit").forEach { add(it, p[it]) }
            })
        }
    }

    fun finalizeReply(a: JsonObject, user: UserRow, prices: JsonObject, delivery: JsonObject?) = JsonObject().apply {
        addProperty("id", auctions.id(a))
        // The buyer pays the total by bank transfer, to a virtual IBAN of their own.
        if (user.virtualIban == null) user.virtualIban = virtualIban(user.id)
        add("user", store.userJson(user))
        add("buyer", JsonObject().apply {
            add("favouriteBank", store.bank(a["buyer_bank_id"].orNull()?.asInt ?: user.favouriteBankId))
            add("prices", prices)
            listOf("deliveryFee", "vat", "total", "initialPrice", "deposit", "commission").forEach { add(it, prices[it]) }
        })
        add("delivery", delivery?.get("coordinates").orNull()?.let { c ->
            JsonObject().apply {
                add("coordinates", JsonObject().apply {
                    addProperty("latitude", c.asJsonObject["latitude"]?.asString)
                    addProperty("longitude", c.asJsonObject["longitude"]?.asString)
                })
            }
        })
    }

    post("auction-vehicles/buy-now") { call ->
        val user = call.user
        call.require("auctionVehicleId")
        val a = auctions.auction(call.value("auctionVehicleId")?.toLongOrNull())
        val offerId = call.value("auctionVehicleSaleOfferId")?.toLongOrNull()
        buyNowOpen(a, user)
        val price = auctions.buyNowPrice(a, user, offerId)
        val delivery = call.body["delivery"].orNull()?.asJsonObject
        a.add("buy_now_paid_price", auctions.sar(price))
        a.addProperty("bought_now", true)
        delivery?.let { a.add("delivery", it) }
        auctions.win(a, user.id, "successful_buynow_unpaid")
        auctions.offers.filter { it.auctionId == auctions.id(a) && it.state in setOf("active", "counter-offer") }.forEach { it.state = "declined" }
        store.notify(a["user_id"].asLong, "sale", "sales", "Vehicle sold", "${a["title"]?.asString} was bought for ${price.money()} SAR.", "auction/${auctions.id(a)}")
        finalizeReply(a, user, auctions.buyerPrices(a, user, price, delivery), delivery)
    }

    post("auction-vehicles/buy-now/{auctionVehicleId}/cancel") { call ->
        val user = call.user
        val a = auctions.auction(call.path("auctionVehicleId").toLongOrNull())
        val lock = auctions.locks[auctions.id(a)]
        when {
            a["state"].asString == "successful_buynow_unpaid" && a["buyer_id"].orNull()?.asLong == user.id -> {
                // An unpaid purchase is undone: the vehicle is for sale again.
                listOf("buyer_id", "bought_now", "buy_now_paid_price", "ended_at", "delivery").forEach { a.remove(it) }
                a.addProperty("state", "active")
            }
            lock != null && lock.userId == user.id -> auctions.locks.remove(auctions.id(a))
            else -> invalid("auctionVehicleId" to "You have no buy-now on this vehicle.")
        }
        auctions.auctionJson(a, user)
    }

    // Finalizing a won auction

    fun won(call: Call): Pair<UserRow, JsonObject> {
        val user = call.user
        val a = auctions.auction(call.path("auctionId").toLongOrNull())
        auctions.refresh(a)
        if (a["buyer_id"].orNull()?.asLong != user.id || a["state"].asString !in setOf("successful_unpaid", "successful_reserved_met", "seller_admin_fee_confirmed"))
            invalid("auctionVehicleId" to "You have no won auction to finalize here.")
        return user to a
    }

    post("auction-vehicles/{auctionId}/preview-finalize-auction") { call ->
        val (user, a) = won(call)
        val delivery = call.body["delivery"].orNull()?.asJsonObject?.takeIf { call.query["type"] != "pickup" }
        finalizeReply(a, user, auctions.buyerPrices(a, user, auctions.highest(a)!!.amountSar, delivery), delivery)
    }

    patch("auction-vehicles/{auctionId}/finalize-auction") { call ->
        val (user, a) = won(call)
        val buyer = call.body["buyer"].orNull()?.asJsonObject ?: invalid("buyer" to "The buyer field is required.")
        val bankId = buyer["favouriteBankId"]?.asInt
        if (store.bank(bankId) == null) invalid("buyer.favouriteBankId" to "The selected bank is invalid.")
        val delivery = call.body["delivery"].orNull()?.asJsonObject?.takeIf { call.query["type"] != "pickup" }
        a.addProperty("buyer_bank_id", bankId)
        a.addProperty("finalized_at", store.stamp(auctions.now()))
        if (delivery != null) a.add("delivery", delivery) else a.remove("delivery")
        finalizeReply(a, user, auctions.buyerPrices(a, user, auctions.highest(a)!!.amountSar, delivery), delivery)
    }

    fun latLng(value: String): Pair<Double, Double> {
        val (lat, lng) = (value.split(",").map { it.trim().toDoubleOrNull() } + null).take(2)
        if (lat == null || lng == null) invalid("location" to "The location must be latitude,longitude.")
        return lat to lng
    }

    get("auction-vehicles/delivery/{location}") { call ->
        call.user
        val (lat, lng) = latLng(call.path("location"))
        val showroomCity = auctions.showrooms.first { it["id"].asLong == auctions.configs["showroomId"].asLong }["cityId"].asInt
        JsonArray().apply { auctions.deliveryRates(auctions.nearestCity(lat, lng)["cityId"].asInt, showroomCity).forEach { add(it) } }
    }

    get("auction-vehicles/delivery/{id}/{location}") { call ->
        call.user
        val a = auctions.auction(call.path("id").toLongOrNull())
        val (lat, lng) = latLng(call.path("location"))
        JsonArray().apply { auctions.deliveryRates(a["city_id"]?.asInt ?: 1, auctions.nearestCity(lat, lng)["cityId"].asInt).forEach { add(it) } }
    }

    // Inspection reports

    get("inspection-report/inspection-location/cities") { call ->
        call.user
        JsonArray().apply { auctions.inspectionCities.forEach { add(it) } }
    }

    get("inspection-report/inspection-location/{cityId}/list") { call ->
        call.user
        val city = auctions.inspectionCities.firstOrNull { it["id"].asString == call.path("cityId") } ?: fail(404, "Inspection city not found.")
        JsonArray().apply {
            auctions.inspectionLocations.filter { it["cityId"].asInt == city["id"].asInt }.forEach { l ->
                add(l.deepCopy().apply {
                    remove("cityId")
                    addProperty("city", city["name"].asString)
                })
            }
        }
    }

    fun reportJson(r: InspectionRow, withAuction: Boolean) = JsonObject().apply {
        addProperty("id", r.id)
        add("originalAmount", auctions.sar(r.originalSar))
        add("vatAmount", auctions.sar(r.vatSar))
        add("totalAmount", auctions.sar(r.originalSar + r.vatSar))
        // The app reads "pending" for a report whose payment is not taken, anything else as paid.
        addProperty("state", if (r.payment.state == "paid") "paid" else "pending")
        addProperty("currencyCode", "SAR")
        add("user", store.userJson(store.userById(r.userId)!!))
        if (withAuction) {
            add("auctionVehicle", auctions.auctionJson(auctions.auction(r.auctionId), store.userById(r.userId)))
            add("advancedReport", auctions.auction(r.auctionId)["media_inspection_report"].orNull()?.takeIf { r.payment.state == "paid" })
        }
    }

    post("inspection-report/store") { call ->
        val user = call.user
        call.require("auctionVehicleId")
        val a = auctions.auction(call.value("auctionVehicleId")?.toLongOrNull())
        val modelId = a["vehicle_make"].orNull()?.asJsonObject?.get("id")?.asLong
        val categoryId = modelId?.let { auctions.model(it) }?.second?.getAsJsonArray("categories")?.firstOrNull()?.asInt
        val category = auctions.vehicleCategories.firstOrNull { it["id"].asInt == categoryId }
            ?: invalid("auctionVehicleId" to "This vehicle has no inspection report.")
        val price = category["inspectionAdvancedPriceSar"].asDouble
        val payment = Payment(store.newToken(), user.id, price * (1 + auctions.vatRate), "SAR", "card", "inspection-report", null)
        auctions.billing.payments += payment
        val row = InspectionRow(store.next(), user.id, auctions.id(a), price, price * auctions.vatRate, payment, auctions.now())
        auctions.inspections += row
        if (auctions.billing.settle(payment)) a.addProperty("inspection_report_buy", true)
        Reply(201, reportJson(row, false))
    }

    get("inspection-report/list") { call ->
        val user = call.user
        val mine = auctions.inspections.filter { it.userId == user.id }
            .let { if (call.query["sortOrder"].equals("ASC", true)) it.sortedBy { r -> r.createdAt } else it.sortedByDescending { r -> r.createdAt } }
        paged(call, "inspection-report/list", mine.map<InspectionRow, JsonElement> { reportJson(it, true) }, 15)
    }

    // Selling

    /** A new draft of the user's, as initialize makes it. */
    fun draft(user: UserRow): JsonObject {
        val id = (store.auctions.maxOf { it["id"].asLong }) + 1
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("lot", id + 5000)
            addProperty("user_id", user.id)
            addProperty("state", "draft")
            addProperty("is_active", false)
            addProperty("is_featured", false)
            addProperty("currency_code", "SAR")
            add("media_photos", JsonArray())
            add("country", JsonObject())
            addProperty("inspection_report_buy", false)
            addProperty("requested_basic_inspection_report", false)
            addProperty("created_at", store.stamp(auctions.now()))
            addProperty("updated_at", store.stamp(auctions.now()))
        }.also { store.auctions += it }
    }

    post("auction-vehicles/initialize") { call ->
        Reply(201, JsonObject().apply { addProperty("auctionVehicleId", auctions.id(draft(call.user)).toString()) })
    }

    /** Checks a CreateAuctionRequest and gives its model and make. */
    fun checkDraft(call: Call): Pair<JsonObject, JsonObject>? {
        call.require("auctionVehicleTypeId")
        if (call.store.categories.none { it["id"].asString == call.string("auctionVehicleTypeId") })
            invalid("auctionVehicleTypeId" to "The selected auction vehicle type id is invalid.")
        val saleType = call.string("saleType") ?: "auction"
        if (saleType !in setOf("auction", "sale")) invalid("saleType" to "The selected sale type is invalid.")
        if (saleType == "auction" && (call.number("startingPrice") ?: 0.0) <= 0) invalid("startingPrice" to "The starting price must be greater than 0.")
        if (saleType == "sale" && (call.number("vehiclePrice") ?: 0.0) <= 0) invalid("vehiclePrice" to "The vehicle price must be greater than 0.")
        // The app sends model 1 when none is chosen (a Machinery or Motorcycles listing): no model.
        return call.number("vehicleModelId")?.takeIf { it != 1.0 }?.let { auctions.model(it.toLong()) ?: invalid("vehicleModelId" to "The selected vehicle model id is invalid.") }
    }

    fun sellerPrices(call: Call, a: JsonObject?): JsonObject {
        val addOns = call.body["addOns"].orNull()?.asJsonObject
        val inspection = addOns?.get("inspectionReport").orNull()?.asJsonObject
        val inspectionFee = inspection?.let { i ->
            val c = auctions.vehicleCategories.firstOrNull { it["id"].asInt == i["categoryId"].orNull()?.asInt } ?: return@let 0.0
            when (i["categoryPriceType"].orNull()?.asString) {
                "advanced" -> c["inspectionAdvancedPriceSar"].asDouble
                "initial" -> c["inspectionInitialPriceSar"].asDouble
                else -> c["inspectionBasicPriceSar"].asDouble
            }
        } ?: 0.0
        val deliveryFee = a?.let { auctions.deliveryFee(it, addOns?.get("delivery").orNull()?.asJsonObject) } ?: 0.0
        val admission = auctions.fee("admissionSar")
        val auctionFee = if ((call.string("saleType") ?: "auction") == "auction") auctions.fee("auctionFeePriceSar") else 0.0
        val vat = (inspectionFee + deliveryFee + admission + auctionFee) * auctions.vatRate
        return JsonObject().apply {
            add("inspectionReportFee", auctions.sar(inspectionFee))
            add("deliveryFee", auctions.sar(deliveryFee))
            add("admissionFee", auctions.sar(admission))
            add("sellerAuctionFeeWithVat", auctions.sar(auctionFee * (1 + auctions.vatRate)))
            add("videoFee", auctions.sar(0.0))
            add("vat", auctions.sar(vat))
            add("total", auctions.sar(inspectionFee + deliveryFee + admission + auctionFee + vat))
        }
    }

    fun sellerJson(call: Call, a: JsonObject?) = (call.body["seller"].orNull()?.asJsonObject?.deepCopy() ?: JsonObject()).apply {
        if (get("type") == null) addProperty("type", "private")
        if (get("iban").orNull() == null) addProperty("iban", "")
        val bankId = get("favouriteBankId").orNull()?.asInt ?: call.user.favouriteBankId ?: 0
        addProperty("favouriteBankId", bankId)
        add("favouriteBank", store.bank(bankId))
        add("prices", sellerPrices(call, a))
    }

    post("auction-vehicles/review") { call ->
        call.user
        checkDraft(call)
        JsonObject().apply {
            add("seller", sellerJson(call, null))
            add("currency", store.currencyJson(store.currency("SAR")!!))
        }
    }

    fun listing(call: Call, a: JsonObject): JsonObject {
        val user = call.user
        auctions.refresh(a)
        val relist = call.bool("requestRelist") == true
        if (relist && !a["state"].asString.startsWith("unsuccessful")) invalid("requestRelist" to "Only an unsold vehicle can be relisted.")
        if (!relist && a["state"].asString != "draft" && auctions.phase(a) != "upcoming") invalid("auctionVehicleId" to "A listed vehicle can no longer be changed.")
        val (make, model) = checkDraft(call) ?: (null to null)
        fun copy(from: String, to: String) = call.body[from].orNull()?.let { a.add(to, it) }
        copy("title", "title"); copy("description", "description"); copy("auctionVehicleTypeId", "auction_vehicle_type_id")
        copy("mileage", "mileage"); copy("vehicleColor", "vehicle_color"); copy("insideColor", "inside_color")
        copy("vehicleCondition", "vehicle_condition"); copy("vehicleInteriorCondition", "vehicle_interior_condition")
        copy("vehicleTransmission", "vehicle_transmission"); copy("bodyType", "body_type"); copy("fuelType", "fuel_type"); copy("vin", "vin")
        copy("addOns", "add_ons"); copy("geoLocation", "add_on_geolocation")
        listOf("vehicleYear" to "vehicle_year", "horsepower" to "horsepower", "doors" to "doors", "cylinders" to "cylinders", "seatsType" to "seats_type")
            .forEach { (from, to) -> call.string(from)?.let { a.addProperty(to, it) } }
        a.addProperty("sale_type", call.string("saleType") ?: "auction")
        a.add("vehicle_price_starting", auctions.sar(call.number("startingPrice")))
        a.add("reserved_price", auctions.sar(call.number("reservedPrice")))
        a.add("vehicle_price", auctions.sar(call.number("vehiclePrice")))
        a.add("minimum_bid_amount", auctions.sar(call.number("minimumBidAmount") ?: auctions.configs["bidStartingPriceSar"].asDouble / 4))
        a.addProperty("buy_now_option", a["sale_type"].asString == "sale" || call.number("vehiclePrice") != null)
        a.add("buy_now_price", auctions.sar(call.number("vehiclePrice")))
        if (a["sale_type"].asString == "sale") a.add("sale_offer", JsonObject().apply { addProperty("canAcceptOffers", call.bool("canAcceptOffers") == true) })
        if (model != null) {
            a.add("vehicle_make", JsonObject().apply {
                addProperty("id", model["id"].asInt)
                addProperty("name", model["name"].asString)
                add("vehicle_make", JsonObject().apply { addProperty("id", make!!["id"].asInt); addProperty("name", make["name"].asString) })
            })
            call.number("vehicleTrimId")?.let { t ->
                model.getAsJsonArray("trims").map { it.asJsonObject }.firstOrNull { it["id"].asDouble == t }?.let { trim ->
                    a.add("vehicle_trims", trim.deepCopy().apply { addProperty("vehicleModelId", model["id"].asInt) })
                } ?: invalid("vehicleTrimId" to "The selected vehicle trim id is invalid.")
            }
            // A listing that the app sends untitled is named by its make, model and year.
            if (a["title"].orNull() == null) a.addProperty("title", listOfNotNull(make!!["name"].asString, model["name"].asString, a["vehicle_year"].orNull()?.asString).joinToString(" "))
        }
        val cityId = call.string("cityId") ?: user.city
        store.cities.firstOrNull { it["id"].asString == cityId || it["name"].asString == cityId }?.let { c ->
            val region = store.states.firstOrNull { it["id"].asString == c["regionId"].asString }
            val country = store.countries.firstOrNull { it["id"].asString == c["countryId"].asString }
            a.addProperty("city_id", c["id"].asString); a.addProperty("city_name", c["name"].asString); a.addProperty("city_code", c["code"].asString)
            a.addProperty("region_id", region?.get("id")?.asString); a.addProperty("region_name", region?.get("name")?.asString)
            a.addProperty("country_id", country?.get("id")?.asString); a.addProperty("country_name", country?.get("name")?.asString)
            a.add("country", JsonObject().apply { add("flagImagesUrl", country?.get("flagImagesUrl")) })
        }
        a.add("seller", sellerJson(call, a))
        a.addProperty("seller_type", a["seller"].asJsonObject["type"].asString)
        val start = call.string("startAt")?.let { auctions.millis(it) }?.coerceAtLeast(auctions.now()) ?: auctions.now()
        val extraDays = auctions.upgrades.filter { it.auctionId == auctions.id(a) && it.type == "auction_length_upgrade" && it.payment?.state == "paid" }
            .sumOf { it.quantity }
        a.addProperty("start_at", store.stamp(start))
        a.addProperty("end_at", store.stamp(start + (auctions.lengthDays + extraDays) * Store.DAY))
        a.addProperty("updated_at", store.stamp(auctions.now()))
        a.addProperty("is_active", true)
        listOf("ended_at", "buyer_id").forEach { a.remove(it) }
        a.addProperty("state", "active")
        if (relist) {
            // A relisted vehicle starts over: earlier bids, auto-bids and offers no longer count.
            auctions.bids.removeIf { it.auctionId == auctions.id(a) }
            auctions.autoBids.removeIf { it.auctionId == auctions.id(a) }
            auctions.offers.filter { it.auctionId == auctions.id(a) && it.state in setOf("active", "counter-offer") }.forEach { it.state = "declined" }
        }
        return auctions.auctionJson(a, user)
    }

    // With no id (the step wizard's listing) the listing is made from a new draft.
    patch("auction-vehicles") { call -> listing(call, draft(call.user)) }

    patch("auction-vehicles/{auctionId}") { call -> listing(call, auctions.owned(call.path("auctionId").toLongOrNull(), call.user)) }

    fun mediaOwner(call: Call) = auctions.owned(call.path("auctionId").toLongOrNull(), call.user)

    post("auction-vehicles/{auctionId}/upload-media") { call ->
        val a = mediaOwner(call)
        val parts = call.parts()
        val file = parts.values.firstOrNull { it.first != null } ?: invalid("mediaPhoto" to "The media photo field is required.")
        val photoType = parts["photoType"]?.third?.trim() ?: "exterior"
        val photos = a.getAsJsonArray("media_photos") ?: JsonArray().also { a.add("media_photos", it) }
        val id = store.next()
        val media = JsonObject().apply {
            addProperty("id", id)
            addProperty("url", "${call.baseUrl}media/$id/${file.first}")
            addProperty("mimeType", file.second ?: "application/octet-stream")
            addProperty("size", file.third.length)
            addProperty("orderColumn", photos.size() + 1)
            add("customProperties", JsonObject().apply { addProperty("photoType", photoType); addProperty("hasWatermark", false) })
            addProperty("createdAt", store.stamp(auctions.now()))
            addProperty("updatedAt", store.stamp(auctions.now()))
        }
        photos.add(media)
        Reply(201, media)
    }

    post("auction-vehicles/{auctionId}") { call ->
        val a = mediaOwner(call)
        val parts = call.parts()
        val file = parts.values.firstOrNull { it.first != null } ?: invalid("mediaPhoto" to "The file field is required.")
        val id = store.next()
        a.add("media_inspection_report", JsonObject().apply {
            addProperty("id", id)
            addProperty("url", "${call.baseUrl}media/$id/${file.first}")
            addProperty("mimeType", file.second ?: "application/pdf")
            addProperty("size", file.third.length)
            addProperty("orderColumn", 1)
            add("customProperties", JsonObject().apply { addProperty("photoType", parts["type"]?.third?.trim()); addProperty("hasWatermark", false) })
            addProperty("createdAt", store.stamp(auctions.now()))
            addProperty("updatedAt", store.stamp(auctions.now()))
        })
        auctions.auctionJson(a, call.user)
    }

    post("auction-vehicles/{auctionId}/reorder-media") { call ->
        val a = mediaOwner(call)
        val photos = a.getAsJsonArray("media_photos")?.map { it.asJsonObject } ?: emptyList()
        val order = call.body["reorder"].orNull()?.asJsonArray?.map { it.asJsonObject } ?: invalid("reorder" to "The reorder field is required.")
        order.forEach { r ->
            val m = photos.firstOrNull { it["id"].asLong == r["id"].asLong } ?: invalid("reorder" to "The media ${r["id"]} is not on this vehicle.")
            m.addProperty("orderColumn", r["position"].asInt)
        }
        a.add("media_photos", JsonArray().apply { photos.sortedBy { it["orderColumn"].asInt }.forEach { add(it) } })
        auctions.mediaJson(photos.first { it["id"].asLong == order.first()["id"].asLong })
    }

    delete("auction-vehicles/{itemId}/delete-media") { call ->
        val user = call.user
        val id = call.path("itemId").toLongOrNull()
        val a = call.store.auctions.firstOrNull { a -> a.getAsJsonArray("media_photos")?.any { it.asJsonObject["id"].asLong == id } == true }
            ?: fail(404, "Media not found.")
        if (a["user_id"].asLong != user.id) fail(403, "This media is not yours.")
        val photos = a.getAsJsonArray("media_photos")
        val media = photos.first { it.asJsonObject["id"].asLong == id }
        photos.remove(media)
        photos.map { it.asJsonObject }.sortedBy { it["orderColumn"].asInt }.forEachIndexed { i, m -> m.addProperty("orderColumn", i + 1) }
        auctions.mediaJson(media.asJsonObject)
    }

    // Upgrades

    fun upgradeJson(u: UpgradeRow) = JsonObject().apply {
        addProperty("id", u.id)
        addProperty("auctionVehicleId", u.auctionId)
        addProperty("type", u.type)
        add("amount", auctions.sar(u.amountSar))
        addProperty("quantity", u.quantity)
        addProperty("paid", u.payment?.state == "paid")
        addProperty("createdAt", store.stamp(u.createdAt))
        addProperty("updatedAt", store.stamp(u.createdAt))
        addProperty("state", u.payment?.state ?: "unpaid")
    }

    post("auction-vehicles/upgrades/store") { call ->
        val user = call.user
        call.require("auctionVehicleId", "upgrades")
        val a = auctions.owned(call.value("auctionVehicleId")?.toLongOrNull(), user)
        // upgrades: a JSON list of {type, quantity} or of type names, or comma-separated "type[:quantity]".
        val raw = call.string("upgrades")!!
        val wanted: List<Pair<String, Int>> = runCatching { JsonParser.parseString(raw).asJsonArray }.getOrNull()?.map {
            if (it.isJsonObject) it.asJsonObject["type"].asString to (it.asJsonObject["quantity"]?.asInt ?: 1) else it.asString to 1
        } ?: raw.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { it.substringBefore(":") to (it.substringAfter(":", "1").toIntOrNull() ?: 1) }
        wanted.forEach { (type, _) -> if (!auctions.upgradePrices.has(type)) invalid("upgrades" to "The upgrade $type is invalid.") }
        auctions.upgrades.removeIf { it.auctionId == auctions.id(a) && it.payment == null }
        val rows = wanted.map { (type, qty) ->
            UpgradeRow(store.next(), auctions.id(a), type, qty, auctions.upgradePrices[type].asDouble * qty, null, auctions.now())
        }
        auctions.upgrades += rows
        Reply(201, JsonArray().apply { rows.forEach { add(upgradeJson(it)) } })
    }

    post("auction-vehicles/upgrades/payment") { call ->
        val user = call.user
        call.require("auctionVehicleId")
        val a = auctions.owned(call.value("auctionVehicleId")?.toLongOrNull(), user)
        val open = auctions.upgrades.filter { it.auctionId == auctions.id(a) && it.payment?.state != "paid" }
        if (open.isEmpty()) invalid("auctionVehicleId" to "There are no upgrades to pay.")
        val total = open.sumOf { it.amountSar } * (1 + auctions.vatRate)
        val payment = Payment(store.newToken(), user.id, total, "SAR", "card", "upgrade", null)
        auctions.billing.payments += payment
        open.forEach { it.payment = payment }
        if (auctions.billing.settle(payment)) open.forEach { u ->
            when (u.type) {
                "auction_featured" -> a.addProperty("is_featured", true)
                "basic_inspection_report" -> a.addProperty("requested_basic_inspection_report", true)
                "auction_length_upgrade" -> auctions.endAt(a)?.let { a.addProperty("end_at", store.stamp(it + u.quantity * Store.DAY)) }
            }
        }
        JsonObject().apply {
            addProperty("id", open.first().id)
            add("paymentTransactionId", null)
            addProperty("auctionVehicleId", auctions.id(a))
            add("amount", auctions.sar(total))
            addProperty("paid", payment.state == "paid")
            addProperty("createdAt", store.stamp(auctions.now()))
            addProperty("updatedAt", store.stamp(auctions.now()))
            addProperty("state", payment.state)
        }
    }
}
