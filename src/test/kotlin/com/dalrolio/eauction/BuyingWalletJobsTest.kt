package com.dalrolio.eauction

import com.dalrolio.eauction.backend.BackendServer
import com.dalrolio.eauction.host.PushTokenShadow
import com.dalrolio.eauction.host.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Buying and the wallet, from the app's start against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PushTokenShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging"]
)
class BuyingWalletJobsTest {

    private val backend = BackendServer(port = 0).start()
    private lateinit var screen: Screen

    @Before
    fun setUp() {
        System.setProperty("eauction.apiUrl", backend.baseUrl)
        screen = Screen.launch()
    }

    @After
    fun tearDown() = backend.stop()

    private fun logIn(email: String) {
        screen.logIn(email)
        screen.tap("skipBtn")
        assertTrue(screen.waitUntil("home_menu"))
        screen.waitFor(1000)
    }

    /** Opens an auction from the search's results. */
    private fun openFromSearch(title: String) {
        screen.tap("home_search")
        assertTrue(screen.waitUntil("showResultsBtn"))
        screen.tap("showResultsBtn")
        assertTrue(screen.waitUntil("Hyundai Sonata 2020"))
        while (screen.find(title) == null) screen.scroll("titleTv")
        screen.tap(title)
        screen.waitFor(2000)
    }

    private fun tab(graph: String) {
        screen.tap("home_menu")
        screen.tap(graph)
        screen.waitFor(2000)
    }

    @Test
    fun anOfferIsMadeOnASale() {
        backend.store.userById(2)!!.walletSar = 20000.0
        logIn("omar@example.com")
        openFromSearch("Toyota Land Cruiser 2019")
        screen.tap("bidNowBtn")
        screen.type("bidEt", "200000")
        screen.tap("reviewBtn")
        screen.swipe("slideView")
        screen.waitFor(2000)
        assertTrue(backend.auctions.offers.any { it.userId == 2L && it.amountSar == 200000.0 && it.state == "active" })
        screen.back()
        assertTrue(screen.texts().toString(), screen.waitUntil("bidNowBtn"))
    }

    @Test
    fun anOfferIsWithdrawn() {
        logIn("omar@example.com")
        tab("my_bids_graph")
        screen.tap("typeOffersBtn")
        assertTrue(screen.texts().toString(), screen.waitUntil("withdrawOfferTv"))
        screen.tap("withdrawOfferTv")
        screen.tap("YES")
        screen.waitFor(2000)
        assertEquals("withdrawn", backend.auctions.offers.single { it.userId == 2L }.state)
        assertTrue(screen.find("withdrawOfferTv") == null)
    }
}
