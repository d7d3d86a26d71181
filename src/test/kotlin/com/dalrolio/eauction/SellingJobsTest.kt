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

/** Selling, from the app's start against the stand-in backend: offers, upgrades. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PushTokenShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging"]
)
class SellingJobsTest {

    private val backend = BackendServer(port = 0).start()
    private lateinit var screen: Screen

    @Before
    fun setUp() {
        System.setProperty("eauction.apiUrl", backend.baseUrl)
        screen = Screen.launch()
        screen.logIn("sara@example.com")
        screen.tap("skipBtn")
        assertTrue(screen.waitUntil("home_menu"))
    }

    @After
    fun tearDown() = backend.stop()

    private fun until(check: () -> Boolean): Boolean {
        repeat(100) { if (check()) return true else screen.waitFor(100) }
        return check()
    }

    private fun payByStcPay() {
        screen.tap("nextBtn")
        screen.tap("stcBtn")
        assertTrue(screen.waitUntil("termsCheck"))
        screen.tap("termsCheck")
        screen.tap("topupBtn")
        assertTrue(screen.waitUntil("otpNumberEt"))
        screen.type("otpNumberEt", "1234")
        screen.tap("continueBtn")
    }

    private fun openActiveSales() {
        screen.tap("home_menu")
        assertTrue(screen.waitUntil("your_auctions_graph"))
        screen.tap("your_auctions_graph")
        screen.tap("typeSalesBtn")
        screen.tap("Active Sales")
        assertTrue(screen.waitUntil("1 Offers"))
    }

    @Test
    fun theSellerAcceptsAnOfferAndThenAbandonsTheDeal() {
        openActiveSales()
        screen.tap("Toyota Land Cruiser 2019")
        assertTrue(screen.waitUntil("Accept SAR 195,000 Offer"))
        screen.tap("acceptOfferBtn")
        screen.tap("YES")
        assertTrue(screen.waitUntil("Pending Payment"))
        val offer = backend.auctions.offers.single { it.auctionId == 206L }
        assertEquals("accepted", offer.state)

        screen.tap("Abandon offer")
        screen.tap("YES")
        assertTrue(until { offer.state == "declined" && screen.find("Pending Payment") == null })
    }

    @Test
    fun anUpgradeOfASaleIsAnsweredUnpaid() {
        openActiveSales()
        screen.tap("upgradeSaleTV")
        screen.tap("featureSwitch")
        screen.tap("nextBtn")
        assertTrue(screen.waitUntil("SAR 150.0"))
        payByStcPay()
        assertTrue(screen.waitUntil("Payment not taken: the billing service answered unpaid."))
    }
}
