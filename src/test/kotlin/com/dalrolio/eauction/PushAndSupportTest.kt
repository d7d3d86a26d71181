/*
 * Exercises push handling and chats from a logged-in home screen, with the server and screen
 * supplied by AppJobTest. Each push test feeds a data map to screen.push, and the sub_type key
 * picks the path. An outbid push shows its body as a toast, and a started push opens the go-live
 * screen for the linked room. A map without sub_type posts a notification whose tap opens home
 * with the link as intent data. The chat tests drive the UI and then check the chats and messages
 * stored on the server; one of them logs out and back in as a second account.
 */
package com.dalrolio.eauction

import android.widget.TextView
import com.dalrolio.eauction.backend.Registration
import com.dalrolio.eauction.host.AppJobTest
import com.dalrolio.eauction.host.FusedLocationShadow
import com.dalrolio.eauction.host.GeocoderShadow
import com.dalrolio.eauction.host.PushTokenShadow
import com.dalrolio.eauction.presentation.ui.home.LiveAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/** Push messages (MessagingService) and the support chat, from the app's start against the stand-in backend. */
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PushTokenShadow::class, FusedLocationShadow::class, GeocoderShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging", "com.google.android.gms.location"]
)
class PushAndSupportTest : AppJobTest() {

    /**
     * Runs before each test, so every test starts on the home screen already logged in.
     */
    @Before
    fun showStart() {
        logInToHome()
    }

    /**
     * A getter, so each use searches the store again. single fails if no user, or more than one,
     * has that email.
     */
    private val sara get() = backend.store.users.single { it.email == "sara@example.com" }

    @Test
    fun anOutbidPushShowsItsToastAndANewTokenIsKept() {
        screen.push(mapOf("sub_type" to "outbid", "deep_link" to "mazadak://auction/208", "title" to "Outbid", "body" to "A higher bid on Toyota Camry 2018"))
        assertEquals("A higher bid on Toyota Camry 2018", screen.toast())
        // The new token is checked only after a one-second pause, and it must be stored against
        // the logged-in user's id.
        screen.token("device-token-25")
        screen.waitFor(1000)
        assertTrue(backend.store.devices.any { it["fcmToken"].asString == "device-token-25" && it["userId"].asLong == sara.id })
    }

    @Test
    fun aLiveStartedPushOpensGoLiveAndJoinsByTheDeepLink() {
        // A registration for room 1 is added under the store's lock before the push, matching the
        // room id in the started link.
        synchronized(backend.store) { backend.auctions.live.registrations += Registration(1, sara.id, "B1-101", false) }
        screen.push(mapOf("sub_type" to "started", "deep_link" to "mazadak://live-auction/1"))
        assertTrue(screen.waitUntil("joinLiveAuctionBtn"))
        assertTrue(screen.find("Riyadh Evening Car Auction") != null)
        screen.tap("joinLiveAuctionBtn")
        assertTrue(screen.activity is LiveAuctionActivity)
        // The room id reaches LiveAuctionActivity as a String extra, not a number.
        assertEquals("1", screen.activity.intent.getStringExtra("liveAuctionId"))
    }

    @Test
    fun anyOtherPushPostsANotificationWhoseTapOpensHomeWithItsLink() {
        screen.push(mapOf("deep_link" to "mazadak://auction?id=208", "title" to "Auction won", "body" to "You won Toyota Camry 2018"))
        // The list is numbered from 1, and tapNotification(1) below opens that same first entry.
        assertEquals(listOf("1. Auction won: You won Toyota Camry 2018"), screen.notifications())
        screen.tapNotification(1)
        assertEquals("mazadak://auction?id=208", screen.activity.intent.data.toString())
        // HomeActivity opens the auction that the link's id names.
        assertTrue(screen.waitUntil("#5208"))
        assertTrue(screen.find("Toyota Camry 2018") != null)
    }

    @Test
    fun aTappedNotificationWithAPathLinkOpensOneLoadedDetail() {
        screen.push(mapOf("deep_link" to "auctionapp://auction/201", "title" to "Ending soon", "body" to "Toyota Camry 2022 ends soon"))
        screen.tapNotification(1)
        assertTrue(screen.texts().toString(), screen.waitUntil("Toyota Camry 2022 in good condition, one owner."))
        // One back press reaching Featured shows that the link opened a single detail screen on
        // top of home.
        screen.back()
        assertTrue(screen.texts().toString(), screen.waitUntil("Featured"))
    }

    @Test
    fun chatWithUsFromSupportStartsTheSupportChatAndSendsAMessage() {
        screen.tap("home_menu")
        screen.tap("account_graph")
        screen.tap("Support")
        assertTrue(screen.waitUntil("Chat with Us"))
        screen.tap("Chat with Us")
        screen.type("inputEt", "My car was not delivered")
        screen.tap("okBtn")
        assertTrue(screen.waitUntil("chatMessageEt"))
        // The text typed before okBtn becomes the chat's subtitle.
        assertEquals("My car was not delivered", (screen.find("subtitleTv") as TextView).text.toString())
        screen.type("chatMessageEt", "Order 5201, please check")
        screen.tap("sendBtn")
        assertTrue(screen.waitUntil("Order 5201, please check"))
        // The message must be stored in the support chat owned by this user, found by its support
        // flag.
        val chat = backend.store.chats.single { it.support && it.ownerId == sara.id }
        assertTrue(backend.store.messages.any { it.chatId == chat.id && it.message == "Order 5201, please check" })
        screen.back()
        assertTrue(screen.waitUntil("chatWithUsRl"))
    }

    @Test
    fun aChatFromAnAuctionsDetailHoldsTwoMessagesAndTheLocationTheSellerShares() {
        screen.tap("Toyota Camry 2022")
        assertTrue(screen.waitUntil("chatFab"))
        screen.tap("chatFab")
        assertTrue(screen.waitUntil("sendBtn"))
        // The first message is the one the chat suggests; once it is sent, the field stays free for the user's own.
        screen.tap("sendBtn")
        assertTrue(until { backend.store.messages.count { it.userId == sara.id } == 1 })
        screen.waitFor(500)
        assertEquals("", (screen.find("chatMessageEt") as TextView).text.toString())
        screen.type("chatMessageEt", "Is it at the showroom?")
        screen.tap("sendBtn")
        assertTrue(screen.waitUntil("Is it at the showroom?"))
        // The sent message shows before the stand-in's answer: the user's two messages arrive a moment later.
        assertTrue(until { backend.store.messages.count { it.userId == sara.id } == 2 })
        // The seller shares the car's location from his inbox; his map opens where the listing
        // puts the car (0,0: it has no delivery add-on).
        screen.back()
        // Together with the back above, this leaves the chat and the detail, so the logout can run
        // and the seller account can log in.
        screen.back()
        screen.tap("home_menu")
        screen.tap("Account")
        screen.tap("Logout")
        assertTrue(screen.waitUntil("home_search"))
        logInToHome("omar@example.com")
        screen.tap("Chat")
        assertTrue(screen.waitUntil("Toyota Camry 2022"))
        screen.tap("Toyota Camry 2022")
        // Set just before the seller's map opens, so its geocoded address is the one the shared
        // location carries.
        screen.location(0.0, 0.0, "Olaya, Riyadh, Riyadh Province, Saudi Arabia")
        screen.tap("setLocationButton")
        screen.tap("setLocationButton")
        // The shared place shows as country, province and city, the reverse of the geocoder's
        // line, joined by commas without spaces.
        assertTrue(screen.texts().toString(), screen.waitUntil("Saudi Arabia,Riyadh Province,Riyadh"))
    }
}
