// Part of the stand-in for the app's REST backend (see BackendServer.kt): the auction state behind
// AuctionApi and LiveAuctionApi, in memory, seeded from stubs/backend/seed-auctions.json (or
// -Dbackend.auctionSeed / BACKEND_AUCTION_SEED) on top of Store's auctions: makes, models and
// trims, configs, home-feed sections, bids and auto-bids, offers, buy-now locks, purchases,
// inspection reports, upgrades, showrooms and delivery rates. An auction runs from its start to
// its end time by the clock and is settled when its end passes. Payments go through Billing and
// stay unpaid. The live rooms (LiveAuctionRoutes.kt) and their socket (PusherSocket.kt) start and
// stop with it.
package com.dalrolio.eauction.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class BidRow(val id: Long, val auctionId: Long, val userId: Long, val amountSar: Double, val createdAt: Long)
class AutoBidRow(val id: Long, val auctionId: Long, val userId: Long, var maxSar: Double)
class OfferRow(
    val id: Long, val auctionId: Long, val userId: Long, val amountSar: Double, var state: String,
    var counterSar: Double?, val createdAt: Long, var updatedAt: Long,
)
class LockRow(val auctionId: Long, val userId: Long, val lockedAt: Long)
class InspectionRow(
    val id: Long, val userId: Long, val auctionId: Long, val originalSar: Double, val vatSar: Double,
    val payment: Payment, val createdAt: Long,
)
class UpgradeRow(
    val id: Long, val auctionId: Long, val type: String, val quantity: Int, val amountSar: Double,
    var payment: Payment?, val createdAt: Long,
)

class AuctionStore(
    val store: Store,
    val billing: Billing,
    seedFile: File = File(setting("backend.auctionSeed", "BACKEND_AUCTION_SEED", "stubs/backend/seed-auctions.json")),
    pusherPort: Int = setting("backend.pusherPort", "BACKEND_PUSHER_PORT", "8090").toInt(),
) {
    private val seed: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject
    val configs: JsonObject = seed.getAsJsonObject("configs")
    val makes: MutableList<JsonObject> = seed.objects("vehicleMakes").toMutableList()
    val vehicleCategories = seed.objects("vehicleCategories")
    val additionalInfo = seed.objects("vehicleAdditionalInfo")
    val cityCoordinates = seed.objects("cityCoordinates")
    val capacities = seed.objects("deliveryCapacities")
    val showrooms = seed.objects("showrooms")
    val inspectionCities = seed.objects("inspectionCities")
    val inspectionLocations = seed.objects("inspectionLocations")
    val homeFeed = seed.objects("homeFeed")
    val lengthDays = seed["auctionLengthDays"].asLong
    val lockMinutes = seed["buyNowLockMinutes"].asLong
    val upgradePrices: JsonObject = seed.getAsJsonObject("upgradePricesSar")

    val bids = mutableListOf<BidRow>()
    val autoBids = mutableListOf<AutoBidRow>()
    val offers = mutableListOf<OfferRow>()
    val locks = mutableMapOf<Long, LockRow>()
    val inspections = mutableListOf<InspectionRow>()
    val upgrades = mutableListOf<UpgradeRow>()
    val views = mutableMapOf<Long, MutableSet<String>>()

    val socket = PusherSocket(pusherPort)
    val live: LiveAuctions

    init {
        seed.objects("auctions").forEach { a ->
            val start = now() + hours(a.remove("starts_in_hours"))
            a.addProperty("start_at", store.stamp(start))
            a.addProperty("created_at", store.stamp(minOf(start, now()) - Store.HOUR))
            a.addProperty("updated_at", store.stamp(minOf(start, now()) - Store.HOUR))
            a.addProperty("end_at", store.stamp(now() + hours(a.remove("ends_in_hours"))))
            a.addProperty("lot", a["id"].asInt + 5000)
            // An auction seeded past its end may give the state it has reached (and its buyer_id).
            if (a["state"] == null) a.addProperty("state", "active")
            a.entrySet().filter { it.key.endsWith("_sar") }.toList().forEach { (name, value) ->
                a.remove(name)
                a.add(name.removeSuffix("_sar"), sar(value.asDouble))
            }
            store.auctions += a
        }
        seed.objects("bids").forEach {
            bids += BidRow(store.next(), it["auctionId"].asLong, it["userId"].asLong, it["amountSar"].asDouble, now() - hours(it["hoursAgo"]))
        }
        seed.objects("offers").forEach {
            val at = now() - hours(it["hoursAgo"])
            offers += OfferRow(store.next(), it["auctionId"].asLong, it["userId"].asLong, it["amountSar"].asDouble, "active", null, at, at)
        }
        store.auctions.forEach { refresh(it) }
        live = LiveAuctions(this, seed.objects("liveAuctions"))
    }

    fun start() {
        socket.startAndWait()
        live.startTicking()
    }

    fun stop() {
        live.stopTicking()
        socket.stop(500)
    }

    // Clock and money

    fun now() = store.now()

    private fun hours(value: JsonElement?): Long = ((value?.asDouble ?: 0.0) * Store.HOUR).toLong()

    fun millis(stamp: String?): Long? = stamp?.let {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT+3") }.parse(it).time
    }

    fun sar(amount: Double?): JsonObject? = amount?.let { store.price(it, "SAR") }

    fun fee(name: String): Double = configs["fees"].asJsonObject[name]?.asDouble ?: 0.0

    val vatRate get() = fee("vat") / 100

    // Auctions

    fun auction(id: Long?): JsonObject = id?.let { store.auction(it) } ?: invalid("auctionVehicleId" to "The selected auction vehicle id is invalid.")

    fun owned(id: Long?, user: UserRow): JsonObject = auction(id).also {
        if (it["user_id"].asLong != user.id) fail(403, "This auction vehicle is not yours.")
    }

    fun id(a: JsonObject) = a["id"].asLong

    fun amount(a: JsonObject, name: String): Double? = a[name].orNull()?.takeIf { it.isJsonObject }?.asJsonObject?.get("amount")?.asDouble

    fun startAt(a: JsonObject) = millis(a["start_at"].orNull()?.asString)
    fun endAt(a: JsonObject) = millis(a["end_at"].orNull()?.asString)

    fun isLive(a: JsonObject) = a["live_auction_id"].orNull() != null

    fun categoryType(a: JsonObject) =
        store.categories.firstOrNull { it["id"].asInt == a["auction_vehicle_type_id"]?.asInt }?.get("type")?.asString

    /** draft, upcoming, running or ended, from the clock and the state. */
    fun phase(a: JsonObject): String {
        val state = a["state"].asString
        val start = startAt(a)
        val end = endAt(a)
        return when {
            state == "draft" || start == null || end == null -> "draft"
            state != "active" -> "ended"
            now() < start -> "upcoming"
            now() < end -> "running"
            else -> "ended"
        }
    }

    fun bidsOn(a: JsonObject) = bids.filter { it.auctionId == id(a) }

    /** The offer states that the app knows and that an offer list holds. */
    val openOffer: Set<String> get() = setOf("active", "accepted", "counter-offer")

    fun highest(a: JsonObject): BidRow? = bidsOn(a).maxByOrNull { it.amountSar }

    fun increment(a: JsonObject) = amount(a, "minimum_bid_amount") ?: 100.0

    /** The lowest bid the auction takes now. */
    fun minimumBid(a: JsonObject) = highest(a)?.let { it.amountSar + increment(a) } ?: amount(a, "vehicle_price_starting") ?: 0.0

    /** The price shown and filtered on: the highest bid (or start) of an auction, the price of a sale. */
    fun currentPrice(a: JsonObject) = if (a["sale_type"]?.asString == "sale") amount(a, "vehicle_price") ?: 0.0
        else highest(a)?.amountSar ?: amount(a, "vehicle_price_starting") ?: 0.0

    /** Keeps the stored figures (bids, highest bid, state) in step with the state, settling an auction whose end passed. */
    fun refresh(a: JsonObject) {
        val top = highest(a)
        a.addProperty("total_bids", if (a["sale_type"]?.asString == "sale") offers.count { it.auctionId == id(a) && it.state in openOffer } else bidsOn(a).size)
        a.add("highest_bid_price", sar(top?.amountSar))
        a.add("highest_bid_price_vat", sar(top?.amountSar?.let { it * vatRate }))
        if (a["state"].asString == "active" && !isLive(a) && endAt(a)?.let { it <= now() } == true) settle(a, top)
    }

    private fun settle(a: JsonObject, top: BidRow?) {
        val reserve = amount(a, "reserved_price")
        val title = a["title"]?.asString
        a.addProperty("ended_at", a["end_at"].asString)
        locks.remove(id(a))
        when {
            a["sale_type"]?.asString == "sale" -> a.addProperty("state",
                if (offers.any { it.auctionId == id(a) }) "unsuccessful_offer_not_accepted" else "unsuccessful")
            top == null -> a.addProperty("state", "unsuccessful")
            reserve != null && top.amountSar < reserve -> {
                a.addProperty("state", "unsuccessful_reserved_not_met")
                store.notify(a["user_id"].asLong, "auction", "auctions", "Reserve not met",
                    "The highest bid on $title did not meet your reserve. You can accept or decline it.", "auction/${id(a)}")
            }
            else -> {
                win(a, top.userId, "successful_unpaid")
                store.notify(top.userId, "auction", "auctions", "You won", "You won $title. Finalize it to arrange payment.", "auction/${id(a)}")
            }
        }
    }

    fun win(a: JsonObject, buyerId: Long, state: String) {
        a.addProperty("state", state)
        a.addProperty("buyer_id", buyerId)
        if (a["ended_at"].orNull() == null) a.addProperty("ended_at", store.stamp(now()))
        locks.remove(id(a))
    }

    fun refreshAll() = store.auctions.forEach { refresh(it) }

    // Bids

    /** Places a bid (and the auto-bids it sets off); the bid must beat the highest bid by the auction's increment. */
    fun bid(user: UserRow, a: JsonObject, amountSar: Double): BidRow {
        refresh(a)
        when {
            a["sale_type"]?.asString != "auction" || isLive(a) -> invalid("auctionVehicleId" to "This vehicle does not take bids here.")
            phase(a) != "running" -> invalid("auctionVehicleId" to "The auction is not running.")
            a["user_id"].asLong == user.id -> invalid("auctionVehicleId" to "You cannot bid on your own auction.")
        }
        val minimum = minimumBid(a)
        if (amountSar < minimum) invalid("auctionedPrice" to "The bid must be at least ${minimum.money()} SAR.")
        val placed = record(a, user.id, amountSar)
        runAutoBids(a)
        return placed
    }

    private fun record(a: JsonObject, userId: Long, amountSar: Double): BidRow {
        val previous = highest(a)
        val row = BidRow(store.next(), id(a), userId, amountSar, now())
        bids += row
        if (previous != null && previous.userId != userId) store.outbid(previous.userId, a, amountSar)
        refresh(a)
        return row
    }

    /** Sets or raises a user's auto-bid; it bids for them at once if another user leads. */
    fun autoBid(user: UserRow, a: JsonObject, maxSar: Double): AutoBidRow {
        refresh(a)
        if (phase(a) != "running" || isLive(a)) invalid("auctionVehicleId" to "The auction is not running.")
        if (a["user_id"].asLong == user.id) invalid("auctionVehicleId" to "You cannot bid on your own auction.")
        val leads = highest(a)?.userId == user.id
        if (!leads && maxSar < minimumBid(a)) invalid("maxBidAmount" to "The maximum bid must be at least ${minimumBid(a).money()} SAR.")
        val row = autoBids.firstOrNull { it.auctionId == id(a) && it.userId == user.id }
            ?.also { it.maxSar = maxSar } ?: AutoBidRow(store.next(), id(a), user.id, maxSar).also { autoBids += it }
        if (!leads) record(a, user.id, minimumBid(a))
        runAutoBids(a)
        return row
    }

    /** Auto-bids answer each other, one increment over the leader, until no other auto-bid can beat the highest bid. */
    private fun runAutoBids(a: JsonObject) {
        while (true) {
            val top = highest(a) ?: return
            val next = top.amountSar + increment(a)
            val challenger = autoBids.filter { it.auctionId == id(a) && it.userId != top.userId && it.maxSar >= next }
                .sortedWith(compareByDescending<AutoBidRow> { it.maxSar }.thenBy { it.id }).firstOrNull() ?: return
            val leaderMax = autoBids.firstOrNull { it.auctionId == id(a) && it.userId == top.userId }?.maxSar ?: top.amountSar
            record(a, challenger.userId, minOf(challenger.maxSar, maxOf(next, leaderMax + increment(a))))
        }
    }

    // Offers

    fun offer(id: Long?): OfferRow = offers.firstOrNull { it.id == id }
        ?: invalid("auctionVehicleSaleOfferId" to "The selected offer is invalid.")

    fun offerJson(o: OfferRow) = JsonObject().apply {
        addProperty("id", o.id)
        addProperty("auctionVehicleId", o.auctionId)
        addProperty("userId", o.userId)
        add("user", store.userById(o.userId)?.let { store.userJson(it) })
        add("amount", sar(o.amountSar))
        addProperty("counterOffer", o.counterSar != null)
        add("counterOfferAmount", sar(o.counterSar))
        addProperty("state", o.state)
        addProperty("createdAt", store.stamp(o.createdAt))
        addProperty("updatedAt", store.stamp(o.updatedAt))
    }

    /** The price a buy-now costs this user: an accepted or countered offer's, else the buy-now or sale price. */
    fun buyNowPrice(a: JsonObject, user: UserRow, offerId: Long?): Double {
        offerId?.let { oid ->
            val o = offer(oid)
            if (o.userId != user.id || o.auctionId != id(a) || o.state !in setOf("accepted", "counter-offer"))
                invalid("auctionVehicleSaleOfferId" to "The offer is not accepted.")
            return o.counterSar ?: o.amountSar
        }
        return amount(a, "buy_now_price") ?: amount(a, "vehicle_price")?.takeIf { a["sale_type"]?.asString == "sale" }
            ?: invalid("auctionVehicleId" to "This vehicle has no buy-now price.")
    }

    fun lockedByOther(a: JsonObject, user: UserRow): Boolean {
        val lock = locks[id(a)] ?: return false
        if (lock.lockedAt + lockMinutes * 60_000 <= now()) {
            locks.remove(id(a))
            return false
        }
        return lock.userId != user.id
    }

    // Delivery

    fun coordinatesOf(cityId: Int?) = cityCoordinates.firstOrNull { it["cityId"].asInt == cityId }

    fun nearestCity(lat: Double, lng: Double) = cityCoordinates.minByOrNull { distanceKm(lat, lng, it["latitude"].asDouble, it["longitude"].asDouble) }!!

    fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.toRadians(1.0)
        val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6371 * asin(sqrt(h))
    }

    /** Delivery rates, one per carrier capacity, from one city to another: distance x price per km x the capacity's factor. */
    fun deliveryRates(fromCityId: Int, toCityId: Int): List<JsonObject> {
        val from = coordinatesOf(fromCityId)!!
        val to = coordinatesOf(toCityId)!!
        val km = maxOf(10.0, distanceKm(from["latitude"].asDouble, from["longitude"].asDouble, to["latitude"].asDouble, to["longitude"].asDouble))
        return capacities.map { c ->
            JsonObject().apply {
                addProperty("fromCityId", fromCityId)
                addProperty("toCityId", toCityId)
                addProperty("fromCityName", cityName(fromCityId))
                addProperty("toCityName", cityName(toCityId))
                addProperty("capacity", c["capacity"].asInt)
                add("price", sar(Math.round(km * fee("pricePerKmSar") * c["factor"].asDouble).toDouble()))
                addProperty("currencyCode", "SAR")
            }
        }
    }

    fun cityName(id: Int) = store.cities.firstOrNull { it["id"].asInt == id }?.get("name")?.asString ?: ""

    /** The delivery fee of a Delivery body ({coordinates {latitude, longitude}, capacity}) to an auction's city, or 0. */
    fun deliveryFee(a: JsonObject, delivery: JsonObject?): Double {
        val c = delivery?.get("coordinates").orNull()?.asJsonObject ?: return 0.0
        val lat = c["latitude"]?.asDouble ?: return 0.0
        val lng = c["longitude"]?.asDouble ?: return 0.0
        val to = nearestCity(lat, lng)["cityId"].asInt
        val capacity = delivery?.get("capacity")?.asInt ?: 1
        val rates = deliveryRates(a["city_id"]?.asInt ?: 1, to)
        val rate = rates.firstOrNull { it["capacity"].asInt == capacity } ?: rates.first()
        return rate["price"].asJsonObject["amount"].asDouble
    }

    // Buyer's prices

    /** What a buyer pays for a vehicle price: commission with VAT, delivery with VAT, less the wallet deposit held. */
    fun buyerPrices(a: JsonObject, user: UserRow, vehicleSar: Double, delivery: JsonObject?) = JsonObject().apply {
        val commission = vehicleSar * fee("buyerCommissionIndividual") / 100
        val vatCommission = commission * vatRate
        val deliveryFee = deliveryFee(a, delivery)
        val vat = vatCommission + deliveryFee * vatRate
        val deposit = minOf(user.walletSar, depositSar(vehicleSar))
        add("originalVehiclePrice", sar(amount(a, "buy_now_price") ?: amount(a, "vehicle_price") ?: vehicleSar))
        add("originalBidPrice", sar(vehicleSar))
        add("originalExcludingVat", sar(vehicleSar))
        add("vehiclePrice", sar(vehicleSar))
        add("initialPrice", sar(vehicleSar))
        add("commission", sar(commission))
        add("vatCommission", sar(vatCommission))
        add("commissionWithVat", sar(commission + vatCommission))
        add("vatCommissionAndDelivery", sar(vat))
        add("deliveryFee", sar(deliveryFee))
        add("vat", sar(vat))
        add("deposit", sar(deposit))
        add("total", sar(vehicleSar + commission + deliveryFee + vat - deposit))
    }

    /** The deposit an auction asks, by the deposit rule of seed.json (fixed or a percentage of the price). */
    fun depositSar(priceSar: Double): Double {
        val rule = store.depositRule
        return if (rule["type"].asString == "percentage") priceSar * (rule["percentage"].orNull()?.asDouble ?: 0.0) / 100
            else rule["amountSar"].orNull()?.asDouble ?: 0.0
    }

    // Rendering

    /** An AuctionItem as this user sees it: the stored auction plus their bid, the time left, the deposit and the offer state. */
    fun auctionJson(a: JsonObject, user: UserRow?): JsonObject {
        refresh(a)
        return store.auctionJson(a, user).apply {
            // The model's categories carry its inspection prices, as on the models' own routes.
            getAsJsonObject("vehicle_make")?.let { m -> m.add("categories", categoriesJson(model(m["id"].asLong)?.second?.getAsJsonArray("categories"))) }
            // The model's make under the name that the app reads (a relist lists the model again by it).
            getAsJsonObject("vehicle_make")?.let { m -> m.add("vehicleMake", m["vehicle_make"]) }
            // The info lines of cards and reviews, from its own values (the app puts its word for "KM").
            val info = listOfNotNull(a["vehicle_year"].orNull()?.asString, a["mileage"].orNull()?.let { "%,d KM".format(Locale.ROOT, it.asLong) }).joinToString(" | ")
            addProperty("short_description", info)
            addProperty("extra_info", listOfNotNull(a["lot"].orNull()?.let { "#${it.asString}" }, info.ifEmpty { null }, a["vehicle_transmission"].orNull()?.asString).joinToString(" | "))
            val end = endAt(a)
            add("time_remaining", JsonObject().apply {
                addProperty("auctionTimeExpired", phase(a) == "ended")
                // A sale bought now and not yet paid keeps its time to the scheduled end, as the app
                // shows such a purchase (with its pay button) only while time remains.
                val keepsTime = a["state"].asString == "successful_buynow_unpaid"
                addProperty("secondsLeft", if ((phase(a) == "ended" && !keepsTime) || end == null) 0 else maxOf(0, (end - now()) / 1000))
            })
            add("user_highest_bid_price", user?.let { u -> sar(bidsOn(a).filter { it.userId == u.id }.maxOfOrNull { it.amountSar }) })
            add("user_deposit", user?.let { sar(it.walletSar) })
            add("deposit_amount", JsonObject().apply {
                val rule = store.depositRule
                addProperty("type", rule["type"].asString)
                addProperty("amount", depositSar(currentPrice(a)))
                add("percentage", rule["percentage"])
                add("currency", store.currencyJson(store.currency("SAR")!!))
            })
            // The model's inspection prices, which the detail's offer of a report and valuation reads.
            get("vehicle_make").orNull()?.asJsonObject?.let { vm ->
                model(vm["id"].asLong)?.let { vm.add("categories", categoriesJson(it.second.getAsJsonArray("categories"))) }
            }
            addProperty("vehicle_is_locked", locks[id(a)]?.let { it.lockedAt + lockMinutes * 60_000 > now() } ?: false)
            add("user", store.userById(a["user_id"].asLong)?.let { store.userJson(it) })
            add("analytics", JsonObject().apply {
                addProperty("views", views[id(a)]?.size ?: 0)
                addProperty("clicks", views[id(a)]?.size ?: 0)
            })
            if (a["sale_type"]?.asString == "sale") add("sale_offer", (a["sale_offer"].orNull()?.deepCopy() as JsonObject? ?: JsonObject()).apply {
                val mine = user?.let { u -> offers.filter { it.auctionId == id(a) && it.userId == u.id }.maxByOrNull { it.id } }
                add("offer", mine?.let { offerJson(it) })
            })
            if (a["buyer_id"].orNull()?.asLong.let { it != null && it == user?.id }) {
                add("buyer", JsonObject().apply { add("prices", buyerPrices(a, user!!, currentPrice(a), a["delivery"]?.asJsonObject)) })
            }
            if (isLive(a)) add("live_auction_lot_details", live.lotDetail(a, user))
        }.also { if (user != null) store.inCurrency(it, user.currencyCode) }
    }

    fun auctionList(items: List<JsonObject>, user: UserRow?) = items.map<JsonObject, JsonElement> { auctionJson(it, user) }

    fun mediaJson(m: JsonObject) = m.deepCopy().apply {
        if (get("createdAt") == null) addProperty("createdAt", store.stamp(now()))
        if (get("updatedAt") == null) addProperty("updatedAt", store.stamp(now()))
    }

    /** The VehicleCategoryItems (inspection prices) of ids. */
    fun categoriesJson(ids: JsonArray?) = JsonArray().apply {
        ids?.forEach { idValue ->
            vehicleCategories.firstOrNull { it["id"].asInt == idValue.asInt }?.let { c ->
                add(JsonObject().apply {
                    addProperty("id", c["id"].asLong)
                    addProperty("name", c["name"].asString)
                    add("inspectionBasicPrice", sar(c["inspectionBasicPriceSar"].asDouble))
                    add("inspectionInitialPrice", sar(c["inspectionInitialPriceSar"].asDouble))
                    add("inspectionAdvancedPrice", sar(c["inspectionAdvancedPriceSar"].asDouble))
                })
            }
        }
    }

    fun model(id: Long): Pair<JsonObject, JsonObject>? = makes.firstNotNullOfOrNull { make ->
        make.getAsJsonArray("models").map { it.asJsonObject }.firstOrNull { it["id"].asLong == id }?.let { make to it }
    }

    fun makeJson(make: JsonObject, withModels: Boolean): JsonObject = JsonObject().apply {
        addProperty("id", make["id"].asInt)
        addProperty("name", make["name"].asString)
        add("logo", make["logo"])
        addProperty("enabled", make["enabled"].asBoolean)
        if (withModels) add("vehicleModels", JsonArray().apply {
            make.getAsJsonArray("models").forEach { add(modelJson(make, it.asJsonObject, false)) }
        })
    }

    fun modelJson(make: JsonObject, model: JsonObject, withTrims: Boolean): JsonObject = JsonObject().apply {
        addProperty("id", model["id"].asInt)
        addProperty("name", model["name"].asString)
        addProperty("vehicleMakeId", make["id"].asInt)
        addProperty("enabled", model["enabled"]?.asBoolean ?: true)
        add("categories", categoriesJson(model.getAsJsonArray("categories")))
        if (withTrims) {
            add("vehicleMake", makeJson(make, false))
            add("vehicleTrims", JsonArray().apply {
                model.getAsJsonArray("trims").forEach { t ->
                    add(t.asJsonObject.deepCopy().apply {
                        addProperty("vehicleModelId", model["id"].asInt)
                        addProperty("enabled", true)
                    })
                }
            })
        }
    }

    companion object {
        private fun JsonObject.objects(name: String) = getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
    }
}

fun Double.money(): String = if (this % 1.0 == 0.0) toLong().toString() else "%.2f".format(this)
