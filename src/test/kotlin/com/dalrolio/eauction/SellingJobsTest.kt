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

/** Selling, from the app's start against the stand-in backend: the step wizard, offers, upgrades. */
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
        screen.tap("Chat")
        screen.tap("alreadyHaveAccountBtn")
        screen.type("emailEt", "sara@example.com")
        screen.type("passwordEt", "Secret123")
        screen.tap("loginFab")
        assertTrue(screen.waitUntil("home_menu"))
    }

    @After
    fun tearDown() = backend.stop()

    private fun until(check: () -> Boolean): Boolean {
        repeat(100) { if (check()) return true else screen.waitFor(100) }
        return check()
    }

    private fun steps(vararg taps: String) = taps.forEach {
        assertTrue(screen.texts().toString(), screen.waitUntil(it))
        screen.tap(it)
        assertTrue(screen.texts().toString(), screen.waitUntil("nextTv"))
        screen.tap("nextTv")
    }

    private fun input(text: String, field: String = "inputEt") {
        assertTrue(screen.texts().toString(), screen.waitUntil(field))
        screen.type(field, text)
        screen.tap("nextTv")
    }

    @Test
    fun theStepWizardSubmitsAListingForACompany() {
        screen.tap("home_menu")
        assertTrue(screen.waitUntil("auction_graph"))
        screen.tap("auction_graph")
        screen.tap("createAuctionBtn")
        assertTrue(screen.waitUntil("Step 1 of 33"))
        screen.tap("makeLabel")
        assertTrue(screen.texts().toString(), screen.waitUntil("Step 2 of 33"))
        steps("Toyota", "Camry", "SE", "2022", "Sedan")
        input("42000")
        screen.tap("nextTv")
        steps("4", "Automatic", "Petrol", "5", "4", "White", "Black", "Good", "Good")
        input("1HGCM82633A004352")
        input("One owner, full service history.")
        steps("Company with VAT")
        input("1010123456")
        input("300000000000003")
        screen.type("inputEt", "85000")
        input("95000", "inputEt2")
        steps("No thanks")
        screen.type("middleNameEt", "Noor")
        screen.tap("nextTv")
        input("SA0380000000608010167519")
        steps("No thanks")
        assertTrue(screen.waitUntil("Toyota"))
        screen.tap("nextTv")
        // The price breakdown: the fees go through the billing stand-in, set to take them here.
        assertTrue(screen.texts().toString(), screen.waitUntil("SAR 805"))
        backend.billing.paid = true
        payByStcPay()
        assertTrue(screen.texts().toString(), screen.waitUntil("termsSwitch"))
        screen.tap("termsSwitch")
        screen.tap("nextTv")
        fun listing() = backend.store.auctions.singleOrNull { it["vin"]?.asString == "1HGCM82633A004352" }
        assertTrue(until { listing()?.get("state")?.asString == "active" })
        assertEquals("companyWithVat", listing()!!["seller_type"].asString)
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
