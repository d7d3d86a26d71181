// Part of the stand-in for the app's REST backend (see BackendServer.kt): UserApi's account
// routes and AuthInterceptor's refresh-token: register, login, refresh, logout, email check,
// reset-password request, profile read and update (details, currency, language, bank, virtual
// IBAN), watchlists and the deposits list.
package com.dalrolio.eauction.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigInteger

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

/** The app's own password rule (ValidationHelperImpl.isValidPassword). */
private fun strongPassword(p: String) = Regex("^[\\p{Ll}\\p{Lu}\\d$@!%*?&]{8,}$").matches(p) &&
    p.any { it.isDigit() } && p.any { it.isUpperCase() } && p.any { it.isLowerCase() }

private fun Call.withFlags() = query["objectsToInclude"].orEmpty().split(",").contains("featureTags")

private fun Store.emailTaken(email: String, except: Long? = null) =
    users.any { it.email.equals(email, ignoreCase = true) && it.id != except }

/** Whether a place given by the app (an id, a name or a code) is in the seeded list. */
private fun known(places: List<JsonObject>, value: String) = places.any { place ->
    listOf("id", "name", "code", "countryCode", "countryCode2").any { place[it]?.asString.equals(value, ignoreCase = true) }
}

fun Router.userRoutes() {
    post("register") { call ->
        call.require("firstName", "lastName", "email", "password", "mobile", "country", "state", "city")
        val store = call.store
        val email = call.string("email")!!.trim()
        val errors = mutableListOf<Pair<String, String>>()
        if (!EMAIL.matches(email)) errors += "email" to "The email must be a valid email address."
        else if (store.emailTaken(email)) errors += "email" to "The email has already been taken."
        if (!strongPassword(call.string("password")!!)) errors += "password" to
            "The password must be at least 8 characters and contain an uppercase letter, a lowercase letter and a number."
        if (!known(store.countries, call.string("country")!!)) errors += "country" to "The selected country is invalid."
        if (!known(store.states, call.string("state")!!)) errors += "state" to "The selected state is invalid."
        if (!known(store.cities, call.string("city")!!)) errors += "city" to "The selected city is invalid."
        if (call.bool("checkedTc") == false) errors += "checkedTc" to "The terms and conditions must be accepted."
        if (errors.isNotEmpty()) invalid(*errors.toTypedArray())
        val user = UserRow(
            id = store.next(), email = email, password = call.string("password")!!,
            firstName = call.string("firstName"), middleName = call.string("middleName"),
            lastName = call.string("lastName"), country = call.string("country"), state = call.string("state"),
            city = call.string("city"), address = call.string("address"), mobile = call.string("mobile"),
            gender = call.string("gender"), dateOfBirth = call.string("dateOfBirth"),
            occupation = call.string("occupation"), hobbies = call.string("hobbies"), optIn = call.bool("optIn") ?: false,
        )
        store.users += user
        Reply(201, store.login(user, call.withFlags()))
    }

    post("login") { call ->
        call.require("email", "password")
        val user = call.store.users.firstOrNull { it.email.equals(call.string("email")!!.trim(), ignoreCase = true) }
        if (user == null || user.password != call.string("password")) fail(401, "These credentials do not match our records.")
        call.store.login(user, call.withFlags())
    }

    // Built by hand in AuthInterceptor: a still valid token gets a new one. The old one stays valid
    // until its own expiry, as requests sent at once each refresh with it.
    post("refresh-token") { call ->
        val user = call.user
        call.store.login(user, true)
    }

    post("logout") { call ->
        call.user
        call.store.sessions.remove(call.bearer)
        JsonObject().apply { addProperty("message", "Logged out.") }
    }

    get("is-email-available") { call ->
        val email = call.query["email"]?.trim()
        if (email.isNullOrEmpty()) invalid("email" to "The email field is required.")
        if (!EMAIL.matches(email)) invalid("email" to "The email must be a valid email address.")
        JsonObject().apply { addProperty("isEmailAvailable", !call.store.emailTaken(email)) }
    }

    post("reset-password") { call ->
        call.require("email")
        val email = call.string("email")!!.trim()
        if (!EMAIL.matches(email)) invalid("email" to "The email must be a valid email address.")
        val user = call.store.users.firstOrNull { it.email.equals(email, ignoreCase = true) }
            ?: invalid("email" to "We can't find a user with that email address.")
        // Only the user id and a new token are recorded here. Nothing in this stub sends an email,
        // even though the reply says a reset link was emailed.
        call.store.passwordResets += user.id to call.store.newToken()
        JsonObject().apply { addProperty("message", "We have emailed your password reset link.") }
    }

    get("profile") { call ->
        val user = call.user
        if (call.query["assignVirtualIban"] == "1" && user.virtualIban == null) user.virtualIban = virtualIban(user.id)
        call.store.userJson(user, call.withFlags())
    }

    // One endpoint for UpdateUserRequest, UpdateCurrencyRequest, UpdateLanguageRequest and
    // UpdateBankRequest: each field sent is checked, then all are applied.
    patch("profile") { call ->
        val user = call.user
        val store = call.store
        val errors = mutableListOf<Pair<String, String>>()
        call.string("currencyCode")?.let { if (store.currency(it) == null) errors += "currencyCode" to "The selected currency code is invalid." }
        call.string("language")?.let { if (it !in listOf("en", "ar")) errors += "language" to "The selected language is invalid." }
        call.string("favouriteBankId")?.let { if (store.bank(it.toIntOrNull()) == null) errors += "favouriteBankId" to "The selected bank is invalid." }
        call.string("email")?.trim()?.let {
            if (!EMAIL.matches(it)) errors += "email" to "The email must be a valid email address."
            else if (store.emailTaken(it, except = user.id)) errors += "email" to "The email has already been taken."
        }
        listOf("firstName", "lastName", "mobile").forEach {
            if (call.body.has(it) && call.string(it)?.isBlank() == true) errors += it to "The $it field is required."
        }
        if (errors.isNotEmpty()) invalid(*errors.toTypedArray())
        call.string("currencyCode")?.let { user.currencyCode = store.currency(it)!!.code }
        call.string("language")?.let { user.language = it }
        call.string("favouriteBankId")?.let { user.favouriteBankId = it.toInt() }
        call.string("email")?.let { user.email = it.trim() }
        call.string("firstName")?.let { user.firstName = it }
        call.string("middleName")?.let { user.middleName = it }
        call.string("lastName")?.let { user.lastName = it }
        call.string("country")?.let { user.country = it }
        call.string("state")?.let { user.state = it }
        call.string("city")?.let { user.city = it }
        call.string("address")?.let { user.address = it }
        call.string("mobile")?.let { user.mobile = it }
        call.string("gender")?.let { user.gender = it }
        call.string("dateOfBirth")?.let { user.dateOfBirth = it }
        call.string("occupation")?.let { user.occupation = it }
        call.string("hobbies")?.let { user.hobbies = it }
        call.bool("optIn")?.let { user.optIn = it }
        store.userJson(user)
    }

    post("profile/watchlists") { call ->
        val user = call.user
        call.require("name")
        val filters = call.body.entrySet().filter { !it.value.isJsonNull }
            .associate { it.key to if (it.value.isJsonPrimitive) it.value.asString else it.value.toString() }
        val row = WatchlistRow(call.store.next(), user.id, filters, call.store.now())
        call.store.watchlists += row
        Reply(201, watchlistJson(call.store, row))
    }

    get("profile/watchlists") { call ->
        val user = call.user
        val page = pageNumber(call.query["page"])
        val own = call.store.watchlists.filter { it.userId == user.id }.sortedByDescending { it.id }
        JsonArray().apply { own.drop((page - 1) * 15).take(15).forEach { add(watchlistJson(call.store, it)) } }
    }

    delete("profile/watchlists/{id}") { call ->
        val user = call.user
        val row = call.store.watchlists.firstOrNull { it.id.toString() == call.path("id") && it.userId == user.id }
            ?: fail(404, "Watchlist not found.")
        call.store.watchlists.remove(row)
        watchlistJson(call.store, row)
    }

    get("deposits") { call ->
        val user = call.user
        if (call.query["user_id"] != null && call.query["user_id"] != user.id.toString()) fail(403, "This action is unauthorized.")
        val items = call.store.deposits.filter { it.userId == user.id }.sortedByDescending { it.id }.map {
            JsonObject().apply {
                addProperty("id", it.id)
                addProperty("userId", it.userId)
                add("deposit", call.store.price(it.amountSar, user.currencyCode))
                addProperty("createdAt", call.store.stamp(it.createdAt))
                addProperty("updatedAt", call.store.stamp(it.createdAt))
            }
        }
        paged(call, "deposits", items, 15)
    }
}

/** Whether an auction meets a watchlist's filters; filters that name nothing it has are passed over. */
private fun matches(auction: JsonObject, filters: Map<String, String>): Boolean = filters.all { (key, value) ->
    fun number(field: String) = auction[field].orNull()?.let { if (it.isJsonObject) it.asJsonObject["amount"] else it }
        ?.asString?.toDoubleOrNull()
    val wanted = value.toDoubleOrNull()
    when (key) {
        "name", "description" -> true
        "yearFrom" -> (number("vehicle_year") ?: return@all false) >= (wanted ?: return@all true)
        "yearTo" -> (number("vehicle_year") ?: return@all false) <= (wanted ?: return@all true)
        "reservePrice" -> (number("vehicle_price_starting") ?: return@all false) >= (wanted ?: return@all true)
        "priceTo" -> (number("vehicle_price_starting") ?: return@all false) <= (wanted ?: return@all true)
        "make" -> auction["vehicle_make"].orNull()?.asJsonObject?.get("vehicle_make")?.asJsonObject?.get("id")?.asString == value
        "model" -> auction["vehicle_make"].orNull()?.asJsonObject?.get("id")?.asString == value
        "saleType" -> value == "all" || auction["sale_type"].orNull()?.asString == value
        else -> {
            val field = key.replace(Regex("([A-Z])")) { "_" + it.value.lowercase() }
            val have = auction[field].orNull()
            have == null || !have.isJsonPrimitive || have.asString.equals(value, ignoreCase = true)
        }
    }
}

/** A WatchListItem, with the seeded auctions that meet its filters counted. */
private fun watchlistJson(store: Store, row: WatchlistRow) = JsonObject().apply {
    val hits = store.auctions.filter { it["live_auction_id"].orNull() == null && matches(it, row.filters) }
    addProperty("id", row.id)
    addProperty("userId", row.userId)
    addProperty("name", row.filters["name"])
    addProperty("description", row.filters["description"])
    add("filters", JsonObject().apply { row.filters.filterKeys { it != "name" && it != "description" }.forEach { (k, v) -> addProperty(k, v) } })
    addProperty("countAuctions", hits.size)
    add("photos", JsonArray().apply {
        hits.mapNotNull { it["media_photos"]?.asJsonArray?.firstOrNull() }.take(3).forEach { add(it) }
    })
    addProperty("createdAt", store.stamp(row.createdAt))
    addProperty("updatedAt", store.stamp(row.createdAt))
}

/** IBAN check (ISO 13616): shape, the country's length where known, and the mod-97 check digits. */
fun validIban(raw: String): Boolean {
    val iban = raw.replace(" ", "").uppercase()
    val lengths = mapOf("SA" to 24, "AE" to 23, "BH" to 22, "KW" to 30, "QA" to 29, "EG" to 29, "GB" to 22, "DE" to 22, "TR" to 26)
    if (!Regex("^[A-Z]{2}\\d{2}[A-Z0-9]{11,30}$").matches(iban)) return false
    // Only the nine countries in the map are held to their own IBAN length. Any other country code
    // passes with just the overall shape of 15 to 34 characters. The standard, by contrast, fixes
    // one length and one account layout for each country. No country's account layout is checked
    // here.
    if (lengths[iban.take(2)]?.let { it != iban.length } == true) return false
    return ibanNumber(iban.drop(4) + iban.take(4)).mod(BigInteger.valueOf(97)).toInt() == 1
}

private fun ibanNumber(s: String) = BigInteger(s.map { if (it.isLetter()) (it - 'A' + 10).toString() else it.toString() }.joinToString(""))

/** A Saudi virtual IBAN for a user: bank code 80, the user id as account, valid check digits. */
fun virtualIban(userId: Long): String {
    val bban = "80" + userId.toString().padStart(18, '0')
    val check = 98 - ibanNumber(bban + "SA00").mod(BigInteger.valueOf(97)).toInt()
    return "SA" + check.toString().padStart(2, '0') + bban
}
