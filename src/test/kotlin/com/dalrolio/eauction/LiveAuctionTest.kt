/*
 * Drives the live auction screens end to end under Robolectric. Each test gets a fresh
 * BackendServer, points the app at it through system properties, launches the app through Screen
 * and reaches the live landing with openLiveAuctions. Tests then tap views by name or text and
 * wait for them with waitUntil. They check both the screen and the server's in-memory state, such
 * as registrations, slot requests and socket subscribers. A test that seeds the server or the
 * device location does so before calling openLiveAuctions.
 */
package com.dalrolio.eauction

import com.dalrolio.eauction.backend.BackendServer
import com.dalrolio.eauction.backend.Registration
import com.dalrolio.eauction.host.FusedLocationShadow
import com.dalrolio.eauction.host.GeocoderShadow
import com.dalrolio.eauction.host.PushTokenShadow
import com.dalrolio.eauction.host.Screen
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The live auction jobs, from the app's start against the stand-in backend and its socket. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PushTokenShadow::class, FusedLocationShadow::class, GeocoderShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging", "com.google.android.gms.location"]
)
class LiveAuctionTest {

    /**
     * This is a field initializer, so JUnit's new instance per test starts a new server for each
     * test. Port 0 is passed for the HTTP side and baseUrl is read back from the server. The
     * socket side uses the fixed Screen.socketPort.
     */
    private val backend = BackendServer(port = 0, pusherPort = Screen.socketPort).start()
    private lateinit var screen: Screen

    @Before
    fun setUp() {
        // Both properties are set before Screen.launch, so they are already in place when the app
        // starts. The socket host is the loopback address, where the local server's socket side
        // listens.
        System.setProperty("eauction.apiUrl", backend.baseUrl)
        System.setProperty("eauction.socketHost", "127.0.0.1")
        screen = Screen.launch()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Logs in, skips the step behind skipBtn and opens the live landing. It returns only once the
     * Dammam room is listed; if that check fails, the assertion message carries every text on
     * screen.
     */
    private fun openLiveAuctions(email: String = "sara@example.com") {
        screen.logIn(email)
        screen.tap("skipBtn")
        assertTrue(screen.waitUntil("home_live"))
        screen.tap("home_live")
        assertTrue(screen.texts().toString(), screen.waitUntil("Dammam Spring Auction"))
    }

    @Test
    fun theLandingListsTheRoomsAndAPastAuctionPlaysItsOwnRecording() {
        openLiveAuctions()
        listOf("Riyadh Evening Car Auction", "Jeddah Machinery Auction").forEach { assertTrue(it, screen.find(it) != null) }
        screen.tap("Dammam Spring Auction")
        assertTrue(screen.waitUntil("Hyundai Sonata 2017"))
        screen.tap("playIv")
        // The player exists only after playIv is tapped. The check is that its media item is this
        // room's own recording URI.
        val player = (screen.find("playerView") as PlayerView).player!!
        assertEquals("https://stream.example/live/dammam-spring", player.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    @Test
    fun aRegisteredBidderBidsAndTheSocketBringsTheNewPrice() {
        // The lock on the store covers both the user lookup and the new registration for room 1,
        // so they happen as one step for any code that locks the same store. It runs before
        // openLiveAuctions, so Join finds the user already registered.
        synchronized(backend.store) {
            val sara = backend.store.users.single { it.email == "sara@example.com" }
            backend.auctions.live.registrations += Registration(1, sara.id, "B1-101", false)
        }
        openLiveAuctions()
        screen.tap("Join")
        assertTrue(screen.waitUntil("SAR 30,000"))
        // The new price comes by the socket, once the screen has joined the room's channel.
        repeat(100) { if (backend.auctions.socket.subscribers("LiveAuction1") == 0) screen.waitFor(100) }
        // The 500 step raises SAR 30,000 to SAR 30,500, the value awaited below.
        screen.tap("placeYourBidBtn")
        screen.tap("bid500Rl")
        screen.tap("confirmBtn")
        // The price shown is the one the socket brings back.
        val price = { (screen.find("priceTv") as TextView).text.toString() }
        // Waits up to 10 seconds in 100 ms steps and then asserts, so a timeout fails showing the
        // last price on screen.
        val end = System.currentTimeMillis() + 10_000
        while (price() != "SAR 30,500" && System.currentTimeMillis() < end) screen.waitFor(100)
        assertEquals("SAR 30,500", price())
        // Turned, the screen is made again from its saved state and still shows the room.
        screen.rotate()
        assertTrue(screen.texts().toString(), screen.waitUntil("placeYourBidBtn"))
        // Leaving the live screen goes back to the landing.
        screen.tap("imgClose")
        assertTrue(screen.waitUntil("Dammam Spring Auction"))
    }

    @Test
    fun aPaidRegistrationComesBackUnpaidToItsPaymentPage() {
        openLiveAuctions()
        screen.tap("Register now")
        assertTrue(screen.waitUntil("registerNowBtn"))
        screen.tap("registerNowBtn")
        assertTrue(screen.waitUntil("Continue to payment"))
        screen.tap("continueBtn")
        screen.tap("cardBtn")
        assertTrue(screen.waitUntil("New card"))
        screen.tap("New card")
        screen.tap("termsCheck")
        screen.tap("topupBtn")
        screen.tap("No")
        screen.waitFor(1000)
        assertTrue(screen.webview().contains("unpaid"))
        // Back on the registration's payment page, filled again for its auction; no seat is given.
        assertTrue(screen.texts().toString(), screen.waitUntil("Continue to payment"))
        assertTrue(screen.find("Jeddah Machinery Auction") != null)
        // No registration for room 2 may exist after the unpaid answer.
        assertTrue(backend.auctions.live.registrations.none { it.roomId == 2L })
    }

    @Test
    fun aSlotRequestWithTheDevicesPlaceReachesTheStandIn() {
        // Sets the device position and the geocoder's address before the landing opens. The
        // request's venue must be this full address line, while the screen shows only its tail.
        screen.location(24.7136, 46.6753, "12, King Fahd Road, Riyadh, Riyadh Region, Saudi Arabia")
        openLiveAuctions()
        screen.tap("requestAuctionCv")
        assertTrue(screen.waitUntil("submitBtn"))
        screen.tap("proposedVenueRl")
        screen.tap("setLocationButton")
        assertTrue(screen.waitUntil("Riyadh Region, Saudi Arabia"))
        screen.tap("proposedDateRl")
        screen.tap("28")
        screen.tap("confirm_button")
        screen.type("descriptionEt", "Twelve family cars from our yard, all inspected.")
        screen.waitFor(500)
        screen.tap("submitBtn")
        assertTrue(screen.waitUntil("Dammam Spring Auction"))
        // single fails unless exactly one slot request reached the server.
        val request = backend.auctions.live.requests.single()
        assertEquals("12, King Fahd Road, Riyadh, Riyadh Region, Saudi Arabia", request["venue"].asString)
    }

    @Test
    fun aLotsPhotoOpensTheMediaScreen() {
        openLiveAuctions()
        screen.tap("Register now")
        assertTrue(screen.waitUntil("View Detail"))
        screen.tap("View Detail")
        assertTrue(screen.waitUntil("mediaRv"))
        screen.tap("imageIv")
        assertTrue(screen.waitUntil("photoViewPager"))
    }
}
