// Stand-in for the app's REST backend (data/network/api/*.kt and the refresh-token call that
// AuthInterceptor builds), which can't be had here: one HTTP server on 127.0.0.1 answering, under
// /api/, the endpoints the app's repositories call, from state it holds in memory (Store.kt,
// seeded from stubs/backend/seed.json). Built with the test sources only, never shipped.
//
// Start:    mvn -q test-compile exec:java -Dexec.classpathScope=test
//               -Dexec.mainClass=com.dalrolio.eauction.backend.BackendServerKt
// Settings: port -Dbackend.port or BACKEND_PORT (default 8089; 0 = a free port);
//           seed file -Dbackend.seed or BACKEND_SEED (default stubs/backend/seed.json);
//           token lifetime in seconds -Dbackend.tokenTtl or BACKEND_TOKEN_TTL (default 30 days);
//           auction seed -Dbackend.auctionSeed or BACKEND_AUCTION_SEED (default stubs/backend/seed-auctions.json);
//           Pusher socket port -Dbackend.pusherPort or BACKEND_PUSHER_PORT (default 8090; see PusherSocket.kt).
// In a test: BackendServer(port = 0).start(), then baseUrl ("http://127.0.0.1:<port>/api/"); stop().
// Payments are a billing service: they answer unpaid (see Billing.kt).
package com.dalrolio.eauction.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendServer(
    port: Int = setting("backend.port", "BACKEND_PORT", "8089").toInt(),
    seedFile: File = File(setting("backend.seed", "BACKEND_SEED", "stubs/backend/seed.json")),
    tokenTtlSeconds: Long = setting("backend.tokenTtl", "BACKEND_TOKEN_TTL", "2592000").toLong(),
    // A server on a free port (a test's) puts its Pusher socket on a free port too, unless given one.
    pusherPort: Int = if (port == 0) 0 else setting("backend.pusherPort", "BACKEND_PUSHER_PORT", "8090").toInt(),
) {
    val store = Store.load(seedFile, tokenTtlSeconds)
    val billing = Billing(store)
    val auctions = AuctionStore(store, billing, pusherPort = pusherPort)
    private val router = Router()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    // The seed's pictures: one plain placeholder image for each folder of its URLs (media, flags, ...).
    private val pictures = File(seedFile.absoluteFile.parentFile, "pictures")

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/api/"

    init {
        // One call per API area; a new area adds its own file and one line here.
        router.userRoutes()
        router.walletRoutes(billing)
        router.chatRoutes()
        router.notificationRoutes()
        router.favouriteRoutes(auctions)
        router.businessRoutes(auctions)
        router.auctionRoutes(auctions)
        router.liveAuctionRoutes(auctions)
        server.createContext("/api/", ::handle)
        server.createContext("/", ::picture)
    }

    fun start(): BackendServer = apply {
        server.start()
        auctions.start()
    }

    fun stop() {
        server.stop(0)
        auctions.stop()
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath.removePrefix("/api/").trimEnd('/')
            val segments = path.split("/").map { URLDecoder.decode(it, "UTF-8") }
            val (handler, params) = router.find(exchange.requestMethod, segments)
                ?: fail(404, "Route api/$path not found.")
            val call = Call(
                exchange.requestMethod, params, query(exchange.requestURI.rawQuery),
                exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim(),
                exchange.requestBody.readBytes().toString(Charsets.UTF_8), store, baseUrl,
            )
            // One request at a time: the state is plain collections.
            when (val result = synchronized(store) { handler(call) }) {
                is Reply -> result
                else -> Reply(200, result)
            }
        } catch (e: ApiError) {
            Reply(e.status, e.body)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, errorBody(500, "Server error: $e"))
        }
        val bytes = when (val body = reply.body) {
            null -> "{}"
            is String -> body
            is JsonElement -> gson.toJson(body)
            else -> gson.toJson(body)
        }.replace(SEED_HOST, baseUrl.removeSuffix("api/")).toByteArray()
        exchange.responseHeaders.add("Content-Type", "${reply.contentType}; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** A seed picture, at the seed's URL with this server's address: the placeholder of its folder. */
    private fun picture(exchange: HttpExchange) {
        val file = File(pictures, exchange.requestURI.rawPath.split("/")[1] + ".png")
        exchange.responseHeaders.add("Content-Type", "image/png")
        if (!file.isFile) return exchange.sendResponseHeaders(404, -1).also { exchange.close() }
        exchange.sendResponseHeaders(200, file.length())
        exchange.responseBody.use { it.write(file.readBytes()) }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate {
            val (k, v) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
}

/** The address that the seed files give their pictures; replies give this server's own instead. */
const val SEED_HOST = "http://127.0.0.1/"

fun setting(property: String, env: String, default: String): String =
    System.getProperty(property) ?: System.getenv(env) ?: default

fun main() {
    val server = BackendServer().start()
    println("Backend stand-in listening on ${server.baseUrl}")
    println("Pusher stand-in listening on ws://127.0.0.1:${server.auctions.socket.boundPort}")
}
