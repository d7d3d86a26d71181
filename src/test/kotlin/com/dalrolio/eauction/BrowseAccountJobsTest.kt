/*
 * Drives browsing and account flows from the home feed: lot search, the search's map radius, the
 * business tab, Back from a tab, a shared link, subscription plans and the fingerprint step after
 * login. Every test waits first for the seeded home feed. It then taps and types through the
 * screen helper, checking the shown texts, a web view's page or rows in the backend's store. The
 * two private helpers only bundle repeated steps: a login, and the path to the lot search.
 */
package com.dalrolio.eauction

import com.dalrolio.eauction.host.AppJobTest
import com.dalrolio.eauction.host.FusedLocationShadow
import com.dalrolio.eauction.host.GeocoderShadow
import com.dalrolio.eauction.host.PushTokenShadow
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/** Browse and account jobs from the app's start: search by lot or map radius, businesses, subscriptions, back to Home, a shared link, login's fingerprint step. */
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PushTokenShadow::class, FusedLocationShadow::class, GeocoderShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging", "com.google.android.gms.location"]
)
class BrowseAccountJobsTest : AppJobTest() {

    @Before
    fun showStart() {
        // Runs before each test, so no test begins until the first seeded auction is on screen.
        assertTrue(screen.waitUntil("Toyota Land Cruiser 2021"))
    }

    private fun logIn(email: String = "sara@example.com") {
        screen.logIn(email)
    }

    /**
     * Reaches the lot search from the home search and submits the given number.
     */
    private fun searchLot(number: String) {
        screen.tap("home_search")
        screen.tap("Search Lots")
        screen.type("searchEt", number)
        screen.tap("searchForLotBtn")
    }

    @Test
    fun aLotNumberOpensItsAuction() {
        searchLot("5002")
        assertTrue(screen.texts().toString(), screen.waitUntil("Hyundai Sonata 2019"))
    }

    @Test
    fun anUnknownLotNumberShowsTheReason() {
        searchLot("9999")
        // The refusal names the number that was searched.
        assertTrue(screen.texts().toString(), screen.waitUntil("No auction has lot 9999."))
    }

    @Test
    fun theMapRadiusNarrowsTheSearch() {
        screen.tap("home_search")
        // Before any location is set, the search offers 7 results.
        assertTrue(screen.waitUntil("Show 7 Results"))
        // Sets the device position and its address before myLocationFab asks for the current
        // location.
        screen.location(24.7136, 46.6753, "Olaya, Riyadh, Saudi Arabia")
        screen.tap("Distance")
        screen.tap("myLocationFab")
        screen.tap("setLocationButton")
        assertTrue(screen.texts().toString(), screen.waitUntil("showResultsBtn"))
        // The wait lets the count refresh; the test only checks that the 7-result label is gone,
        // not which count replaced it.
        screen.waitFor(1000)
        assertNull(screen.texts().toString(), screen.find("Show 7 Results"))
    }

    @Test
    fun theBusinessTabShowsABusinessesRunningAuctions() {
        screen.tap("bottomBusinessRl")
        assertTrue(screen.waitUntil("Gulf Heavy Equipment"))
        screen.tap("Al Noor Motors")
        assertTrue(screen.texts().toString(), screen.waitUntil("Toyota Land Cruiser 2021"))
        val texts = screen.texts()
        // A running auction's timer counts in days, so its text holds "D ".
        assertTrue(texts.toString(), texts.any { it.startsWith("timerTv: ") && it.contains("D ") })
        // The business's name and its category tabs sit above its feed.
        assertTrue(texts.toString(), texts.indexOf("titleTv: Al Noor Motors") in 0 until texts.indexOf("itemBtn: Cars"))
        assertTrue(texts.toString(), texts.indexOf("itemBtn: Cars") < texts.indexOf("titleTv: Toyota Land Cruiser 2021"))
    }

    @Test
    fun backFromTheBidsTabReturnsHome() {
        logInToHome()
        screen.tap("home_menu")
        screen.tap("Bids")
        assertTrue(screen.waitUntil("Active Bids"))
        // Back from the Bids tab must land on the home feed, not stay on the tab.
        screen.back()
        assertTrue(screen.texts().toString(), screen.waitUntil("Toyota Land Cruiser 2021"))
        assertNull(screen.find("Active Bids"))
    }

    @Test
    fun aSharedLinkOpensTheAuction() {
        // The id in the link's query picks auction 103, the excavator.
        screen.open("https://www.auctions.example/item-details/?id=103")
        assertTrue(screen.texts().toString(), screen.waitUntil("Caterpillar 320 Excavator"))
    }

    @Test
    fun aChosenPlanMeetsTheBillingsUnpaidAnswer() {
        // This flow runs as the seeded user omar.
        logInToHome("omar@example.com")
        screen.tap("home_menu")
        screen.tap("Account")
        assertTrue(screen.waitUntil("Subscriptions"))
        screen.tap("Subscriptions")
        assertTrue(screen.waitUntil("yearly"))
        screen.tap("yearly")
        screen.tap("continueBtnUpload")
        screen.tap("cardBtn")
        assertTrue(screen.waitUntil("topupBtn"))
        screen.tap("termsCheck")
        screen.tap("topupBtn")
        // Answers No to the dialog raised after topupBtn, so the payment page opens.
        screen.tap("No")
        screen.waitFor(3000)
        val page = screen.webview()
        // The page is the failure message, so a wrong answer shows what the billing page said.
        assertTrue(page, page.contains("answered unpaid"))
    }

    @Test
    fun theFingerprintStepStaysOpenAfterALogin() {
        logIn()
        assertTrue(screen.waitUntil("useFingerprintBtn"))
        // The button must still be there a second later, not closed on its own.
        screen.waitFor(1000)
        assertNotNull(screen.find("useFingerprintBtn"))
        screen.tap("useFingerprintBtn")
        // A matching fingerprint completes the step and leads to home_menu.
        screen.fingerprint(matches = true)
        assertTrue(screen.waitUntil("home_menu"))
    }

    @Test
    fun aPremiumUserDowngradesToFree() {
        logInToHome()
        screen.tap("home_menu")
        screen.tap("Account")
        assertTrue(screen.waitUntil("Subscriptions"))
        screen.tap("Subscriptions")
        assertTrue(screen.texts().toString(), screen.waitUntil("Downgrade to Free"))
        screen.tap("Downgrade to Free")
        assertTrue(screen.texts().toString(), screen.waitUntil("Valid until"))
        // After the downgrade, user 1's subscription keeps a Valid until line, but its next
        // billing cycle is cleared in the store.
        assertNull(backend.store.subscriptions.single { it.userId == 1L }.nextBillingCycle)
        assertNull(screen.find("Downgrade to Free"))
    }
}
