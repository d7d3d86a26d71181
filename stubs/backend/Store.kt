// Part of the stand-in for the app's REST backend (see BackendServer.kt): the state it holds, in
// memory, seeded at start from a plain data file (stubs/backend/seed.json, or -Dbackend.seed /
// BACKEND_SEED), plus the sessions (access tokens with an expiry) and the events that make
// notifications. The JSON it renders uses the names of the app's response classes.
package com.dalrolio.eauction.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class UserRow(
    var id: Long = 0,
    var email: String = "",
    var password: String = "",
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var country: String? = null,
    var state: String? = null,
    var city: String? = null,
    var address: String? = null,
    var mobile: String? = null,
    var gender: String? = null,
    var dateOfBirth: String? = null,
    var occupation: String? = null,
    var hobbies: String? = null,
    var optIn: Boolean = false,
    var currencyCode: String = "SAR",
    var language: String = "en",
    var favouriteBankId: Int? = null,
    var virtualIban: String? = null,
    /** The wallet, held in SAR and shown in the user's currency. */
    var walletSar: Double = 0.0,
    var supportAgent: Boolean = false,
)

class CurrencyRow(
    val code: String = "",
    val name: String = "",
    val symbol: String = "",
    val fractionDigits: Int = 2,
    val roundingIncrement: Int = 0,
    /** Units of this currency for one SAR. */
    val rate: Double = 1.0,
)

class Session(val userId: Long, val expiresAt: Long)
class SubscriptionRow(val id: Long, val userId: Long, val planId: Int, val startAt: Long, val endAt: Long, var nextBillingCycle: Long?)
class DepositRow(val id: Long, val userId: Long, val amountSar: Double, val createdAt: Long)
class RefundRow(
    val id: Long, val userId: Long, val depositId: Long, val amountSar: Double, val currencyCode: String,
    var state: String, val iban: String, val name: String?, val mobile: String, val createdAt: Long,
)
class WatchlistRow(val id: Long, val userId: Long, val filters: Map<String, String>, val createdAt: Long)
class NotificationRow(
    val id: Long, val userId: Long, val type: String, val title: String, val text: String,
    val data: JsonObject, val createdAt: Long, var read: Boolean = false,
)
class ChatRow(
    val id: Long, val ownerId: Long, val userIds: List<Long>, val auctionId: Long?, val support: Boolean,
    val title: String?, val createdAt: Long, var closedAt: Long? = null,
    val hiddenFor: MutableSet<Long> = mutableSetOf(),
)
class MessageRow(
    val id: Long, val chatId: Long, val userId: Long, val type: String, val message: String,
    val latitude: String?, val longitude: String?, val createdAt: Long,
    val readBy: MutableSet<Long> = mutableSetOf(), val deliveredTo: MutableSet<String> = mutableSetOf(),
)

class Store(seed: JsonObject, private val tokenTtlSeconds: Long) {
    private val gson = Gson()
    private val random = SecureRandom()
    private var sequence = 1000L

    val currencies: List<CurrencyRow> = seed.list("currencies").map { gson.fromJson(it, CurrencyRow::class.java) }
    val users: MutableList<UserRow> = seed.list("users").map { gson.fromJson(it, UserRow::class.java) }.toMutableList()
    val banks = seed.objects("banks")
    val countries = seed.objects("countries")
    val states = seed.objects("states")
    val cities = seed.objects("cities")
    val categories = seed.objects("categories")
    val businesses = seed.objects("businesses")
    val auctions = seed.objects("auctions").toMutableList()
    init {
        // The seed gives auction times relative to the start, so they stay current.
        auctions.forEach { a ->
            a.remove("created_hours_ago")?.let {
                val at = stamp(now() - it.asLong * HOUR)
                listOf("created_at", "updated_at", "start_at").forEach { name -> a.addProperty(name, at) }
            }
            a.remove("ends_in_hours")?.let { a.addProperty("end_at", stamp(now() + it.asLong * HOUR)) }
        }
    }
    val plans = seed.objects("subscriptionPlans")
    val cards = seed.objects("savedCards").toMutableList()
    val depositRule: JsonObject = seed.getAsJsonObject("depositAmount")
    val featureFlags: JsonArray = seed.getAsJsonArray("featureFlags")
    val notificationCategories = seed.list("notificationCategories").map { it.asString }

    val sessions = mutableMapOf<String, Session>()
    val subscriptions = seed.objects("subscriptions").map { s ->
        val end = now() + s["daysLeft"].asLong * DAY
        val days = plans.first { it["id"].asInt == s["subscriptionPlanId"].asInt }["noOfDays"].asLong
        SubscriptionRow(next(), s["userId"].asLong, s["subscriptionPlanId"].asInt, end - days * DAY, end, end)
    }.toMutableList()
    val deposits = users.filter { it.walletSar > 0 }.map { DepositRow(next(), it.id, it.walletSar, now()) }.toMutableList()
    val refunds = mutableListOf<RefundRow>()
    val watchlists = mutableListOf<WatchlistRow>()
    val notifications = mutableListOf<NotificationRow>()
    val optedOut = mutableSetOf<Pair<Long, String>>()
    val devices = mutableListOf<JsonObject>()
    val chats = mutableListOf<ChatRow>()
    val messages = mutableListOf<MessageRow>()
    val favourites = mutableSetOf<Pair<Long, Long>>()
    val passwordResets = mutableListOf<Pair<Long, String>>()

    fun next() = ++sequence

    fun now() = System.currentTimeMillis()

    /** Dates as the app's DateDeserializer reads them: yyyy-MM-dd HH:mm:ss in GMT+3. */
    fun stamp(millis: Long?): String? = millis?.let {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT+3") }.format(Date(it))
    }

    fun newToken(): String = ByteArray(32).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    // Sessions

    /** A LoginResponse: the user and a new access token that expires after the configured time. */
    fun login(user: UserRow, withFlags: Boolean): JsonObject {
        val token = newToken()
        sessions[token] = Session(user.id, now() + tokenTtlSeconds * 1000)
        return JsonObject().apply {
            add("user", userJson(user, withFlags))
            add("token", JsonObject().apply {
                addProperty("accessToken", token)
                addProperty("expiresIn", tokenTtlSeconds)
            })
        }
    }

    fun userForToken(token: String?): UserRow {
        val session = token?.let { sessions[it] } ?: fail(401, "Unauthenticated.")
        if (session.expiresAt <= now()) {
            sessions.remove(token)
            fail(401, "Token has expired.")
        }
        return users.first { it.id == session.userId }
    }

    // Lookups and money

    fun currency(code: String?) = currencies.firstOrNull { it.code.equals(code, ignoreCase = true) }

    fun currencyJson(c: CurrencyRow) = JsonObject().apply {
        addProperty("code", c.code)
        addProperty("name", c.name)
        addProperty("symbol", c.symbol)
        addProperty("fractionDigits", c.fractionDigits)
        addProperty("roundingIncrement", c.roundingIncrement)
    }

    fun toSar(amount: Double, code: String) = amount / currency(code)!!.rate

    /** A Price: an amount held in SAR, shown in the given currency. */
    fun price(amountSar: Double, code: String): JsonObject {
        val c = currency(code) ?: currency("SAR")!!
        val amount = BigDecimal(amountSar * c.rate).setScale(c.fractionDigits, RoundingMode.HALF_UP).toDouble()
        return JsonObject().apply {
            addProperty("amount", amount)
            add("currency", currencyJson(c))
        }
    }

    /** Shows each SAR Price (an amount and its currency) within json in the given currency, as the user chose. */
    fun inCurrency(json: JsonElement, code: String) {
        if (json is JsonArray) json.forEach { inCurrency(it, code) }
        if (json !is JsonObject) return
        json.entrySet().forEach { (_, v) ->
            val sar = v is JsonObject && v["amount"]?.isJsonPrimitive == true && v["currency"]?.let { it.isJsonObject && it.asJsonObject["code"]?.asString == "SAR" } == true
            if (sar) price(v.asJsonObject["amount"].asDouble, code).entrySet().forEach { (k, p) -> v.asJsonObject.add(k, p) } else inCurrency(v, code)
        }
    }

    fun bank(id: Int?) = banks.firstOrNull { it["id"].asInt == id }

    fun userById(id: Long) = users.firstOrNull { it.id == id }

    /** The User response class. */
    fun userJson(user: UserRow, withFlags: Boolean = false) = JsonObject().apply {
        addProperty("id", user.id)
        addProperty("email", user.email)
        addProperty("firstName", user.firstName)
        addProperty("middleName", user.middleName)
        addProperty("lastName", user.lastName)
        addProperty("country", user.country)
        addProperty("state", user.state)
        addProperty("city", user.city)
        addProperty("address", user.address)
        addProperty("mobile", user.mobile)
        addProperty("gender", user.gender)
        addProperty("dateOfBirth", user.dateOfBirth)
        addProperty("occupation", user.occupation)
        addProperty("hobbies", user.hobbies)
        addProperty("optIn", user.optIn)
        add("deposit", price(user.walletSar, user.currencyCode))
        add("currency", currencyJson(currency(user.currencyCode)!!))
        bank(user.favouriteBankId)?.let { add("favouriteBank", it) }
        addProperty("virtualIban", user.virtualIban)
        addProperty("currentSubscriptionEndAt", stamp(activeSubscription(user.id)?.endAt))
        if (withFlags) add("featureFlags", featureFlags)
    }

    fun activeSubscription(userId: Long) = subscriptions.firstOrNull { it.userId == userId && it.endAt > now() }

    fun auction(id: Long) = auctions.firstOrNull { it["id"].asLong == id }

    /** An AuctionItem as this user sees it (is_favorite), with its business filled in. */
    fun auctionJson(auction: JsonObject, user: UserRow?): JsonObject = auction.deepCopy().apply {
        val id = auction["id"].asLong
        addProperty("is_favorite", user != null && (user.id to id) in favourites)
        get("business_id")?.asLong?.let { bid -> businesses.firstOrNull { it["id"].asLong == bid } }
            ?.let { add("business", businessJson(it)) }
    }

    /** A BusinessItem: its country resolved, its listing counts counted. */
    fun businessJson(business: JsonObject): JsonObject = business.deepCopy().apply {
        val id = remove("countryId")?.asInt
        countries.firstOrNull { it["id"].asInt == id }?.let { add("country", it.deepCopy().apply { remove("id") }) }
        val own = auctions.filter { it["business_id"]?.asLong == business["id"].asLong }
        addProperty("auctionListingsCount", own.count { it["sale_type"]?.asString == "auction" })
        addProperty("saleListingsCount", own.count { it["sale_type"]?.asString == "sale" })
    }

    // Events

    /**
     * Makes a notification for an event, unless the user opted out of its category (the categories
     * of NotificationPreference; null: always sent).
     */
    fun notify(userId: Long, type: String, category: String?, title: String, text: String, deepLink: String?) {
        if (category != null && (userId to category) in optedOut) return
        // The link in the app's own scheme, which its navigation graphs take (auction/<id>: the detail).
        // null: no link, for what no graph takes (the wallet, withdrawals, subscriptions, a chat).
        val data = JsonObject().apply { deepLink?.let { addProperty("deep_link", "auctionapp://$it") } }
        notifications += NotificationRow(next(), userId, type, title, text, data, now())
    }

    /** Event of being outbid on an auction (raised by the bid routes). */
    fun outbid(userId: Long, auction: JsonObject, amountSar: Double) {
        val user = userById(userId) ?: return
        val amount = price(amountSar, user.currencyCode)
        notify(
            userId, "bid", "bids", "You have been outbid",
            "A bid of ${amount["amount"]} ${user.currencyCode} beat yours on ${auction["title"]?.asString}.",
            "auction/${auction["id"].asLong}"
        )
    }

    companion object {
        const val HOUR = 60L * 60 * 1000
        const val DAY = 24 * HOUR

        fun load(file: File, tokenTtlSeconds: Long) =
            Store(JsonParser.parseString(file.readText()).asJsonObject, tokenTtlSeconds)

        private fun JsonObject.list(name: String): List<JsonElement> = getAsJsonArray(name)?.toList() ?: emptyList()
        private fun JsonObject.objects(name: String) = list(name).map { it.asJsonObject }
    }
}
