// Part of the stand-in for the app's REST backend (see BackendServer.kt): the small router. Each
// API area adds its routes in its own file (UserRoutes.kt, NotificationRoutes.kt, ...) through
// Router.get/post/patch/delete; a path pattern is the app's Retrofit path, where {name} matches one
// URL-decoded segment.
package com.dalrolio.eauction.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** An error answer: the status and the body that the app's ErrorResponse reads. */
class ApiError(val status: Int, val body: JsonObject) : RuntimeException(body.get("message")?.asString)

/** A reply other than a 200 with a JSON body. */
class Reply(val status: Int, val body: Any?, val contentType: String = "application/json")

/** Error bodies in the shape of ErrorResponse: payload is always present (the app reads it). */
fun errorBody(status: Int, message: String, validation: JsonArray? = null) = JsonObject().apply {
    addProperty("message", message)
    addProperty("status", status)
    addProperty("code", status)
    add("payload", JsonObject().apply { if (validation != null) add("validation", validation) })
}

fun fail(status: Int, message: String): Nothing = throw ApiError(status, errorBody(status, message))

/** A 412 with one validation entry per field, as ValidationErrorInterceptor expects. */
fun invalid(vararg fieldMessages: Pair<String, String>): Nothing {
    val validation = JsonArray()
    fieldMessages.forEach { (field, message) ->
        validation.add(JsonObject().apply {
            addProperty("field", field)
            add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", message)
                    addProperty("code", "invalid")
                })
            })
        })
    }
    throw ApiError(412, errorBody(412, fieldMessages.first().second, validation))
}

/** One request as the handlers see it. */
class Call(
    val method: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val bearer: String?,
    val bodyText: String,
    val store: Store,
    val baseUrl: String,
) {
    val body: JsonObject = bodyText.takeIf { it.isNotBlank() }
        ?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
        ?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    /** The signed-in user; a missing, unknown or expired token answers 401. */
    val user: UserRow get() = store.userForToken(bearer)

    fun path(name: String) = params.getValue(name)

    fun string(name: String): String? =
        body.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    fun bool(name: String): Boolean? = body.get(name)?.takeIf { !it.isJsonNull }?.let {
        if (it.asJsonPrimitive.isBoolean) it.asBoolean else it.asString == "1" || it.asString == "true"
    }

    /** Answers 412 naming every listed field that is absent or blank. */
    fun require(vararg names: String) {
        val missing = names.filter { string(it).isNullOrBlank() }
        if (missing.isNotEmpty()) invalid(*missing.map { it to "The $it field is required." }.toTypedArray())
    }
}

private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Any?)

class Router {
    private val routes = mutableListOf<Route>()

    fun get(pattern: String, handler: (Call) -> Any?) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> Any?) = add("POST", pattern, handler)
    fun patch(pattern: String, handler: (Call) -> Any?) = add("PATCH", pattern, handler)
    fun delete(pattern: String, handler: (Call) -> Any?) = add("DELETE", pattern, handler)

    private fun add(method: String, pattern: String, handler: (Call) -> Any?) {
        routes += Route(method, pattern.split("/"), handler)
    }

    /** The handler for a method and decoded path segments, with the {name} values it matched. */
    fun find(method: String, segments: List<String>): Pair<(Call) -> Any?, Map<String, String>>? {
        var pathKnown = false
        for (route in routes) {
            if (route.segments.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val part = route.segments[i]
                if (part.startsWith("{")) {
                    params[part.trim('{', '}')] = segments[i]
                    true
                } else part == segments[i]
            }
            if (!matches) continue
            pathKnown = true
            if (route.method == method) return route.handler to params
        }
        if (pathKnown) fail(405, "The $method method is not supported for this route.")
        return null
    }
}

fun JsonElement?.orNull(): JsonElement? = if (this == null || isJsonNull) null else this

/**
 * The page asked for: a number, or the `next` URL of an earlier page, which the app hands back as
 * its page value.
 */
fun pageNumber(value: String?): Int {
    val raw = value?.substringAfter("page=", value)?.substringBefore("&")
    return raw?.toIntOrNull()?.coerceAtLeast(1) ?: 1
}

/** A PagingResponse of one page of items, with links that carry the call's other query values. */
fun paged(call: Call, route: String, items: List<JsonElement>, perPage: Int): JsonObject {
    val page = pageNumber(call.query["page"])
    val lastPage = maxOf(1, (items.size + perPage - 1) / perPage)
    val from = (page - 1) * perPage
    val slice = items.drop(from).take(perPage)
    val others = call.query.filterKeys { it != "page" }.entries
        .joinToString("") { "&" + java.net.URLEncoder.encode(it.key, "UTF-8") + "=" + java.net.URLEncoder.encode(it.value, "UTF-8") }
    fun link(n: Int) = "${call.baseUrl}$route?page=$n$others"
    return JsonObject().apply {
        add("data", JsonArray().apply { slice.forEach { add(it) } })
        add("links", JsonObject().apply {
            addProperty("first", link(1))
            addProperty("last", link(lastPage))
            addProperty("prev", if (page > 1) link(page - 1) else null)
            addProperty("next", if (page < lastPage) link(page + 1) else null)
        })
        add("meta", JsonObject().apply {
            addProperty("path", call.baseUrl + route)
            addProperty("per_page", perPage)
            addProperty("total", items.size)
            addProperty("last_page", lastPage)
            addProperty("from", if (slice.isEmpty()) null else from + 1)
            addProperty("to", if (slice.isEmpty()) null else from + slice.size)
            addProperty("current_page", page)
        })
    }
}
