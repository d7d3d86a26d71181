package com.dalrolio.eauction

import com.dalrolio.eauction.backend.BackendServer
import com.dalrolio.eauction.host.PushTokenShadow
import com.dalrolio.eauction.host.Screen
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Browse and account jobs from the app's start: search by lot, businesses, back to Home, login's fingerprint step. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PushTokenShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging"]
)
class BrowseAccountJobsTest {

    private val backend = BackendServer(port = 0).start()
    private lateinit var screen: Screen

    @Before
    fun setUp() {
        System.setProperty("eauction.apiUrl", backend.baseUrl)
        screen = Screen.launch()
        assertTrue(screen.waitUntil("Toyota Land Cruiser 2021"))
    }

    @After
    fun tearDown() = backend.stop()

    private fun logIn() {
        screen.tap("Chat")
        screen.tap("alreadyHaveAccountBtn")
        screen.type("emailEt", "sara@example.com")
        screen.type("passwordEt", "Secret123")
        screen.tap("loginFab")
        assertTrue(screen.waitUntil("skipBtn"))
    }

    @Test
    fun aLotNumberOpensItsAuction() {
        screen.tap("home_search")
        screen.tap("Search Lots")
        screen.type("searchEt", "5002")
        screen.tap("searchForLotBtn")
        assertTrue(screen.texts().toString(), screen.waitUntil("Hyundai Sonata 2019"))
    }

    @Test
    fun theBusinessTabShowsABusinessesRunningAuctions() {
        screen.tap("bottomBusinessRl")
        assertTrue(screen.waitUntil("Gulf Heavy Equipment"))
        screen.tap("Al Noor Motors")
        assertTrue(screen.texts().toString(), screen.waitUntil("Toyota Land Cruiser 2021"))
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("timerTv: ") && it.contains("D ") })
    }

    @Test
    fun backFromTheBidsTabReturnsHome() {
        logIn()
        screen.tap("skipBtn")
        screen.tap("home_menu")
        screen.tap("Bids")
        assertTrue(screen.waitUntil("Active Bids"))
        screen.back()
        assertTrue(screen.texts().toString(), screen.waitUntil("Toyota Land Cruiser 2021"))
        assertNull(screen.find("Active Bids"))
    }

    @Test
    fun theFingerprintStepStaysOpenAfterALogin() {
        logIn()
        assertTrue(screen.waitUntil("useFingerprintBtn"))
        screen.waitFor(1000)
        assertNotNull(screen.find("useFingerprintBtn"))
        screen.tap("skipBtn")
        assertTrue(screen.waitUntil("home_menu"))
    }
}
