// Part of the stand-in for the app's REST backend (see BackendServer.kt): LiveAuctionApi and the
// live rooms behind it (seeded under "liveAuctions" in seed-auctions.json). A room starts at its
// time and runs its lots one after another, each for its lotSeconds (a late bid adds time); when a
// lot ends its highest live bid wins if it meets the reserve. Registered users bid in steps of
// the room's increment. Every bid and lot change goes out on the Pusher stand-in (PusherSocket.kt)
// as event "LiveAuction" on channel "LiveAuction<roomId>", as the live screen listens for it.
package com.dalrolio.eauction.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class LiveRoom(
    val id: Long, val title: String, val description: String?, val startAt: Long, val feeSar: Double, val venue: String?,
    val cityId: Int, val increments: List<Double>, val lotSeconds: Long, val lots: List<LotRun>, val streamName: String,
    val live: LiveAuctions,
) {
    fun phase() = when {
        live.auctions.now() < startAt -> "upcoming"
        lots.all { it.state.startsWith("ended") } -> "finished"
        else -> "in_progress"
    }
}
class LotRun(val auctionId: Long, val number: Int, var state: String = "not_started", var startAt: Long? = null, var endAt: Long? = null)
class LiveBid(val id: Long, val roomId: Long, val auctionId: Long, val userId: Long, val amountSar: Double, val bidderNumber: String?, val createdAt: Long)
class Registration(val roomId: Long, val userId: Long, val bidderNumber: String, val onSite: Boolean)

class LiveAuctions(val auctions: AuctionStore, seedRooms: List<JsonObject>) {
    private val store = auctions.store
    val liveBids = mutableListOf<LiveBid>()
    val registrations = mutableListOf<Registration>()
    val requests = mutableListOf<JsonObject>()
    private var ticker: ScheduledExecutorService? = null

    val rooms: List<LiveRoom> = seedRooms.map { r ->
        val start = auctions.now() + (r["startsInHours"].asDouble * Store.HOUR).toLong()
        LiveRoom(
            r["id"].asLong, r["title"].asString, r["description"]?.asString, start, r["registrationFeeSar"].asDouble,
            r["venue"]?.asString, r["cityId"].asInt, r.getAsJsonArray("bidIncrements").map { it.asDouble }, r["lotSeconds"].asLong,
            r.getAsJsonArray("lots").mapIndexed { i, id -> LotRun(id.asLong, i + 1) }, r["streamName"].asString, this,
        ).also { room ->
            // A room whose lots would all be over by now is seeded as past: its bids replayed, its lots ended in turn.
            if (start + room.lots.size * room.lotSeconds * 1000 < auctions.now()) {
                r.getAsJsonArray("pastBids")?.forEach { b ->
                    val userId = b.asJsonObject["userId"].asLong
                    liveBids += LiveBid(store.next(), room.id, b.asJsonObject["auctionId"].asLong, userId, b.asJsonObject["amountSar"].asDouble,
                        bidderNumber(room, userId), start)
                }
                room.lots.forEachIndexed { i, lot ->
                    lot.startAt = start + i * room.lotSeconds * 1000
                    endLot(room, lot, lot.startAt!! + room.lotSeconds * 1000, false)
                }
            }
        }
    }

    init {
        auctions.socket.onSubscribers = { channel, count ->
            Regex("LiveAuction(\\d+)").matchEntire(channel)?.groupValues?.get(1)?.toLongOrNull()?.let { roomId ->
                synchronized(store) { rooms.firstOrNull { it.id == roomId } }?.let { room ->
                    val lot = room.lots.firstOrNull { it.state == "started" } ?: room.lots.first()
                    broadcast(room, lot, "viewer_count", null, count)
                }
            }
        }
    }

    fun room(id: Long?) = rooms.firstOrNull { it.id == id } ?: fail(404, "Live auction not found.")

    fun lotOf(a: JsonObject): Pair<LiveRoom, LotRun>? = rooms.firstNotNullOfOrNull { room ->
        room.lots.firstOrNull { it.auctionId == auctions.id(a) }?.let { room to it }
    }

    fun registration(room: LiveRoom, userId: Long) = registrations.firstOrNull { it.roomId == room.id && it.userId == userId }

    private fun bidderNumber(room: LiveRoom, userId: Long) = registration(room, userId)?.bidderNumber ?: "B${room.id}-$userId"

    fun bidsOn(lot: LotRun) = liveBids.filter { it.auctionId == lot.auctionId }

    // The clock

    fun startTicking() {
        ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "live-auctions").apply { isDaemon = true } }.also {
            it.scheduleWithFixedDelay({ runCatching { synchronized(store) { tick() } }.onFailure(Throwable::printStackTrace) }, 0, 1, TimeUnit.SECONDS)
        }
    }

    fun stopTicking() {
        ticker?.shutdownNow()
    }

    /** Ends lots whose time is up and starts the next lot of each running room. */
    fun tick() {
        rooms.filter { it.phase() == "in_progress" }.forEach { room ->
            val current = room.lots.firstOrNull { it.state == "started" }
            if (current != null && current.endAt!! <= auctions.now()) endLot(room, current, current.endAt!!, true)
            if (room.lots.none { it.state == "started" }) room.lots.firstOrNull { it.state == "not_started" }?.let { next ->
                next.state = "started"
                next.startAt = auctions.now()
                next.endAt = auctions.now() + room.lotSeconds * 1000
                broadcast(room, next, "lot_started", null, null)
            }
        }
    }

    private fun endLot(room: LiveRoom, lot: LotRun, at: Long, announce: Boolean) {
        val a = auctions.auction(lot.auctionId)
        val top = bidsOn(lot).maxByOrNull { it.amountSar }
        val reserve = auctions.amount(a, "reserved_price")
        lot.endAt = at
        a.addProperty("end_at", store.stamp(at))
        a.addProperty("ended_at", store.stamp(at))
        if (top != null && (reserve == null || top.amountSar >= reserve)) {
            lot.state = "ended"
            a.add("highest_bid_price", auctions.sar(top.amountSar))
            auctions.win(a, top.userId, "successful_unpaid")
            if (announce) store.notify(top.userId, "auction", "auctions", "You won", "You won ${a["title"]?.asString} in ${room.title}.", "auction/${lot.auctionId}")
        } else {
            lot.state = "ended_unsuccessful"
            a.addProperty("state", if (top == null) "unsuccessful" else "unsuccessful_reserved_not_met")
        }
        if (announce) broadcast(room, lot, "lot_ended", null, null)
    }

    // Bids

    fun placeBid(user: UserRow, room: LiveRoom, auctionId: Long?, amountSar: Double): LiveBid {
        val lot = room.lots.firstOrNull { it.auctionId == auctionId } ?: invalid("auctionVehicleId" to "This vehicle is not a lot of this auction.")
        val a = auctions.auction(lot.auctionId)
        val registration = registration(room, user.id)
        when {
            room.phase() != "in_progress" -> invalid("liveAuctionId" to "This live auction is not running.")
            registration == null -> invalid("liveAuctionId" to "Register for this live auction to bid.")
            lot.state != "started" -> invalid("auctionVehicleId" to "This lot is not open for bids.")
            a["user_id"].asLong == user.id -> invalid("auctionVehicleId" to "You cannot bid on your own vehicle.")
        }
        val top = bidsOn(lot).maxByOrNull { it.amountSar }
        val minimum = top?.let { it.amountSar + room.increments.first() } ?: auctions.amount(a, "vehicle_price_starting") ?: 0.0
        if (amountSar < minimum) invalid("auctionedPrice" to "The bid must be at least ${minimum.money()} SAR.")
        val bid = LiveBid(store.next(), room.id, lot.auctionId, user.id, amountSar, registration!!.bidderNumber, auctions.now())
        liveBids += bid
        a.add("highest_bid_price", auctions.sar(amountSar))
        a.addProperty("total_bids", bidsOn(lot).size)
        // A bid in the last half minute keeps the lot open for another half minute.
        lot.endAt = maxOf(lot.endAt!!, auctions.now() + 30_000)
        if (top != null && top.userId != user.id) store.outbid(top.userId, a, amountSar)
        broadcast(room, lot, "bid_received", bid, null)
        return bid
    }

    private fun broadcast(room: LiveRoom, lot: LotRun, state: String, bid: LiveBid?, viewers: Int?) {
        val message = JsonObject().apply {
            addProperty("state", state)
            add("bidData", bid?.let { liveBidJson(it) })
            addProperty("lotId", lot.auctionId)
            addProperty("liveAuctionId", room.id)
            addProperty("streamViewCount", viewers ?: auctions.socket.subscribers("LiveAuction${room.id}"))
        }
        auctions.socket.trigger("LiveAuction${room.id}", "LiveAuction", JsonObject().apply { add("message", message) }.toString())
    }

    // Rendering

    fun liveBidJson(b: LiveBid) = JsonObject().apply {
        addProperty("id", b.id)
        addProperty("userId", b.userId)
        addProperty("liveAuctionId", b.roomId)
        addProperty("auctionVehicleId", b.auctionId)
        add("auctionedPrice", auctions.sar(b.amountSar))
        addProperty("bidderNumber", b.bidderNumber)
    }

    /** A LiveAuctionLotDetailResponse of the lot this auction is, as this user sees it. */
    fun lotDetail(a: JsonObject, user: UserRow?): JsonObject? {
        val (room, lot) = lotOf(a) ?: return null
        val bids = bidsOn(lot).sortedByDescending { it.id }
        val winner = bids.firstOrNull()?.takeIf { lot.state == "ended" }
        return JsonObject().apply {
            addProperty("state", lot.state)
            addProperty("startAt", store.stamp(lot.startAt))
            addProperty("endAt", store.stamp(lot.endAt))
            addProperty("liveAuctionLot", lot.number)
            add("bids", JsonArray().apply { bids.forEach { add(liveBidJson(it)) } })
            add("yourLatestBid", user?.let { u -> bids.firstOrNull { it.userId == u.id }?.let { liveBidJson(it) } })
            add("winningBidDetail", winner?.let { w ->
                liveBidJson(w).apply {
                    addProperty("isCurrentUserWon", w.userId == user?.id)
                    add("user", store.userById(w.userId)?.let { store.userJson(it) })
                }
            })
            addProperty("bidIncrementOne", room.increments.getOrNull(0))
            addProperty("bidIncrementTwo", room.increments.getOrNull(1))
            addProperty("bidIncrementThree", room.increments.getOrNull(2))
            addProperty("lotVideoStartSecond", lot.startAt?.let { (it - room.startAt) / 1000 })
        }
    }

    /** An AuctionRoomItem; lots: which lots go into lotData. */
    fun roomJson(room: LiveRoom, user: UserRow?, withLots: Boolean, lots: List<LotRun> = room.lots) = JsonObject().apply {
        val phase = room.phase()
        addProperty("id", room.id)
        addProperty("title", room.title)
        addProperty("description", room.description)
        addProperty("startAt", store.stamp(room.startAt))
        addProperty("isActive", phase == "in_progress")
        addProperty("isFinished", phase == "finished")
        addProperty("isUserRegistered", user != null && registration(room, user.id) != null)
        add("registrationFee", auctions.sar(room.feeSar))
        addProperty("currencyCode", "SAR")
        addProperty("state", phase)
        addProperty("url", "https://stream.example/live/${room.streamName}")
        addProperty("path", "http://127.0.0.1/live/${room.id}.jpg")
        addProperty("venue", room.venue)
        addProperty("bidIncrementOne", room.increments.getOrNull(0))
        addProperty("bidIncrementTwo", room.increments.getOrNull(1))
        addProperty("bidIncrementThree", room.increments.getOrNull(2))
        if (withLots) add("lotData", JsonArray().apply { lots.forEach { add(auctions.auctionJson(auctions.auction(it.auctionId), user)) } })
        add("lotTabs", JsonArray().apply {
            room.lots.forEach { l ->
                add(JsonObject().apply {
                    addProperty("id", l.auctionId)
                    addProperty("liveAuctionLot", l.number)
                    addProperty("state", l.state)
                })
            }
        })
        add("city", store.cities.firstOrNull { it["id"].asInt == room.cityId }?.let { c ->
            val at = auctions.coordinatesOf(room.cityId)
            JsonObject().apply {
                addProperty("id", room.cityId)
                addProperty("name", c["name"].asString)
                addProperty("countryCode", store.countries.firstOrNull { it["id"].asString == c["countryId"].asString }?.get("countryCode2")?.asString)
                addProperty("latitude", at?.get("latitude")?.asDouble ?: 0.0)
                addProperty("longitude", at?.get("longitude")?.asDouble ?: 0.0)
                addProperty("createdAt", "2024-01-01 00:00:00")
                addProperty("updatedAt", "2024-01-01 00:00:00")
            }
        })
        add("liveAuctionLiveStream", JsonObject().apply {
            addProperty("id", room.id)
            addProperty("liveAuctionId", room.id)
            addProperty("label", room.title)
            addProperty("isActive", phase == "in_progress")
            add("streams", JsonArray().apply {
                add(JsonObject().apply { addProperty("isRegex", false); addProperty("streamName", room.streamName) })
            })
            addProperty("subscribeRequiresAuth", false)
        })
    }
}

fun Router.liveAuctionRoutes(auctions: AuctionStore) {
    val live = auctions.live

    // The lists are read by guests too: the home feed shows the live section before any login.
    get("live-auctions") { call ->
        val user = call.userOrNull()
        live.tick()
        JsonObject().apply {
            add("liveAuction", JsonArray().apply { live.rooms.filter { it.phase() == "in_progress" }.forEach { add(live.roomJson(it, user, true)) } })
            add("upcomingAuction", JsonArray().apply { live.rooms.filter { it.phase() == "upcoming" }.forEach { add(live.roomJson(it, user, true)) } })
        }
    }

    get("live-auctions/past") { call ->
        val user = call.userOrNull()
        val past = live.rooms.filter { it.phase() == "finished" }.sortedByDescending { it.startAt }.map<LiveRoom, JsonElement> { room ->
            val winners = room.lots.filter { it.state == "ended" }.mapNotNull { lot -> live.bidsOn(lot).maxByOrNull { it.amountSar } }
            JsonObject().apply {
                addProperty("auction_id", room.id)
                addProperty("total_duration_minutes", ((room.lots.mapNotNull { it.endAt }.maxOrNull() ?: room.startAt) - room.startAt) / 60000.0)
                addProperty("total_lots", room.lots.size)
                add("total_winning_bids", auctions.sar(winners.sumOf { it.amountSar }))
                add("live_auction", live.roomJson(room, user, false))
                add("lots", JsonArray().apply {
                    room.lots.forEach { lot ->
                        val detail = live.lotDetail(auctions.auction(lot.auctionId), user)!!
                        add(JsonObject().apply {
                            add("lot_video_start_second", detail["lotVideoStartSecond"])
                            addProperty("lot_id", lot.auctionId)
                            add("winning_bid", detail["winningBidDetail"])
                        })
                    }
                })
            }
        }
        paged(call, "live-auctions/past", past, 15)
    }

    get("live-auctions/{id}") { call ->
        val user = call.user
        live.tick()
        val room = live.room(call.path("id").toLongOrNull())
        val lots = if (call.query["activeLot"] == "true") room.lots.filter { it.state == "started" } else room.lots
        live.roomJson(room, user, true, lots)
    }

    get("live-auctions/{id}/lot/{lotId}") { call ->
        val user = call.user
        live.tick()
        val room = live.room(call.path("id").toLongOrNull())
        val lot = room.lots.firstOrNull { it.auctionId.toString() == call.path("lotId") } ?: fail(404, "Lot not found.")
        live.roomJson(room, user, true, listOf(lot))
    }

    post("live-auctions/bids") { call ->
        val user = call.user
        val room = live.room(call.value("liveAuctionId")?.toLongOrNull())
        val price = call.number("auctionedPrice") ?: invalid("auctionedPrice" to "The auctioned price field is required.")
        Reply(201, live.liveBidJson(live.placeBid(user, room, call.value("auctionVehicleId")?.toLongOrNull(), price)))
    }

    post("live-auctions/assign-user") { call ->
        val user = call.user
        call.require("liveAuctionId")
        val room = live.room(call.value("liveAuctionId")?.toLongOrNull())
        if (room.phase() == "finished") invalid("liveAuctionId" to "This live auction has finished.")
        val registration = live.registration(room, user.id) ?: run {
            if (room.feeSar > 0) {
                // The registration fee goes to billing; the seat is given only once it is paid.
                val payment = Payment(call.store.newToken(), user.id, room.feeSar, "SAR", "card", "live-registration", null)
                auctions.billing.payments += payment
                if (!auctions.billing.settle(payment)) invalid("liveAuctionId" to "The registration fee of ${room.feeSar.money()} SAR is not paid.")
            }
            val number = "B${room.id}-${live.registrations.count { it.roomId == room.id } + 101}"
            Registration(room.id, user.id, number, call.bool("onSite") == true).also { live.registrations += it }
        }
        JsonObject().apply {
            add("liveAuction", live.roomJson(room, user, false))
            addProperty("bidderNumber", registration.bidderNumber)
            addProperty("attendeesQuantity", live.registrations.count { it.roomId == room.id })
        }
    }

    post("live-auctions/request") { call ->
        val user = call.user
        call.require("name", "email", "mobile", "description", "venue", "requestedDate")
        if (!call.string("email")!!.contains("@")) invalid("email" to "The email must be a valid email address.")
        val request = call.body.deepCopy().apply {
            addProperty("id", call.store.next())
            addProperty("userId", user.id)
            addProperty("state", "new")
            addProperty("createdAt", call.store.stamp(call.store.now()))
        }
        live.requests += request
        Reply(201, request)
    }
}
