// Part of the stand-in for the app's REST backend (see BackendServer.kt): a stand-in for the Pusher
// service that the live auction screen connects to (presentation/BuildConfig.java's SOCKET_URL;
// channel "LiveAuction<roomId>", event "LiveAuction"). A small WebSocket server on 127.0.0.1,
// port -Dbackend.pusherPort or BACKEND_PUSHER_PORT (default 8090; 0 = a free port), speaking
// enough of the Pusher channels protocol for com.pusher:pusher-java-client: connection_established
// on open, public channel subscribe/unsubscribe, ping/pong, and channel events that the live
// auction state triggers. A client connects with PusherOptions().setHost("127.0.0.1")
// .setWsPort(port).setUseTLS(false) and any app key.
package com.dalrolio.eauction.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class PusherSocket(port: Int) : WebSocketServer(InetSocketAddress("127.0.0.1", port)) {
    private val channels = ConcurrentHashMap<WebSocket, MutableSet<String>>()
    private val socketIds = AtomicLong(1000)
    private val started = CountDownLatch(1)

    /** Told the channel and its subscriber count whenever a client subscribes or leaves. */
    var onSubscribers: (String, Int) -> Unit = { _, _ -> }

    init {
        isReuseAddr = true
    }

    /** Starts listening and waits until the port is bound. */
    fun startAndWait() {
        start()
        if (!started.await(10, TimeUnit.SECONDS)) error("The Pusher stand-in did not start on port $port.")
    }

    /** The bound port (the chosen one when the setting was 0). */
    val boundPort: Int get() = port

    fun subscribers(channel: String) = channels.values.count { channel in it }

    /** Sends an event to every client subscribed to the channel; data is the event's JSON text. */
    fun trigger(channel: String, event: String, data: String) {
        val frame = frame(event, channel, data)
        channels.forEach { (conn, subscribed) -> if (channel in subscribed && conn.isOpen) conn.send(frame) }
    }

    private fun frame(event: String, channel: String?, data: String) = JsonObject().apply {
        addProperty("event", event)
        if (channel != null) addProperty("channel", channel)
        addProperty("data", data)
    }.toString()

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        channels[conn] = ConcurrentHashMap.newKeySet()
        val established = JsonObject().apply {
            addProperty("socket_id", "${socketIds.incrementAndGet()}.${System.nanoTime() % 1_000_000}")
            addProperty("activity_timeout", 120)
        }
        conn.send(frame("pusher:connection_established", null, established.toString()))
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val json = runCatching { JsonParser.parseString(message).asJsonObject }.getOrNull() ?: return
        val data = json["data"]?.let { if (it.isJsonPrimitive) runCatching { JsonParser.parseString(it.asString) }.getOrNull() else it }
            ?.takeIf { it.isJsonObject }?.asJsonObject
        val channel = data?.get("channel")?.asString
        when (json["event"]?.asString) {
            "pusher:ping" -> conn.send(frame("pusher:pong", null, "{}"))
            "pusher:subscribe" -> if (channel != null) {
                if (channel.startsWith("private-") || channel.startsWith("presence-")) {
                    conn.send(frame("pusher:error", null, JsonObject().apply {
                        addProperty("message", "Only public channels are served here.")
                        addProperty("code", 4009)
                    }.toString()))
                } else {
                    channels[conn]?.add(channel)
                    conn.send(frame("pusher_internal:subscription_succeeded", channel, "{}"))
                    onSubscribers(channel, subscribers(channel))
                }
            }
            "pusher:unsubscribe" -> if (channel != null && channels[conn]?.remove(channel) == true) onSubscribers(channel, subscribers(channel))
        }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        channels.remove(conn)?.forEach { onSubscribers(it, subscribers(it)) }
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        if (conn == null) ex.printStackTrace()
    }
}
