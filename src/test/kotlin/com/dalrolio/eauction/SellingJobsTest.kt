package com.dalrolio.eauction

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalrolio.eauction.host.AppJobTest
import com.dalrolio.eauction.host.PushTokenShadow
import com.dalrolio.eauction.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.io.File

/** Selling, from the app's start against the stand-in backend: create auction, offers, upgrades. */
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PushTokenShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging"]
)
class SellingJobsTest : AppJobTest() {

    private fun openMyItems() {
        screen.tap("home_menu")
        assertTrue(screen.waitUntil("your_auctions_graph"))
        screen.tap("your_auctions_graph")
    }

    private fun openActiveSales() {
        logInToHome()
        openMyItems()
        screen.tap("typeSalesBtn")
        screen.tap("Active Sales")
        assertTrue(screen.waitUntil("1 Offers"))
    }

    /** Scrolls the details list down until [key] shows. */
    private fun reach(key: String) {
        repeat(8) { if (screen.find(key) == null) screen.scroll("detailsRv") }
        assertTrue(screen.texts().toString(), screen.find(key) != null)
    }

    /** Types into the details field [field]; the form takes a text once it rests 300 ms. */
    private fun enter(field: String, text: String) {
        reach(field)
        screen.type(field, text)
        screen.waitFor(800)
    }

    /** Opens the details row [row] and picks [choice] in its list. */
    private fun choose(row: String, choice: String) {
        reach(row)
        screen.tap(row)
        assertTrue(screen.texts().toString(), screen.waitUntil(choice))
        screen.tap(choice)
        screen.waitFor(800)
    }

    /** From My Items, starts a listing of [category] and uploads a photo into each slot. */
    private fun newListing(category: String) {
        screen.tap("createAuctionBtn")
        screen.tap("getStartedBtn")
        assertTrue(screen.waitUntil(category))
        screen.tap(category)
        while (screen.find("uploadButton") != null) {
            screen.tap("uploadButton")
            screen.tap("choosePhotoTv")
            screen.pick(File("stubs/backend/pictures/media.png"))
            // The slots are cleared and drawn again off the main thread after each picture: wait for them.
            assertTrue(until { (screen.find("imagesMenuRv") as ViewGroup).childCount > 0 })
        }
        // Each picture is saved and uploaded off the main thread: Next opens once all are in.
        assertTrue(until { screen.find("nextBtn")?.isEnabled == true })
        screen.tap("nextBtn")
    }

    /** Fills the item's location (its rows open once the required rows above are filled) and agrees to the terms. */
    private fun locateAndAgree() {
        choose("Country", "Saudi Arabia")
        choose("Region / State", "Riyadh Region")
        choose("City", "Riyadh")
        reach("[off]")
        screen.tap("[off]")
    }

    @Test
    fun aNewListingGoesThroughItsStepsToMyItems() {
        logInToHome()
        openMyItems()
        newListing("Cars")
        listOf("Make" to "Toyota", "Model" to "Camry", "Year" to "2022", "Cylinders" to "4", "Transmission" to "Automatic",
            "Fuel Type" to "Petrol", "Interior Color" to "Black", "Exterior Color" to "White", "Condition" to "Yes")
            .forEach { (row, choice) -> choose(row, choice) }
        reach("typeAuctionsBtn")
        screen.tap("typeAuctionsBtn")
        reach("Company with VAT")
        screen.tap("Company with VAT")
        assertTrue(screen.texts().toString(), screen.waitUntil("commercialRegEt"))
        enter("commercialRegEt", "1010123456")
        enter("comapnyVatInputEt", "300000000000003")
        enter("(Kilometers *)", "42000")
        enter("(Reserve Price *)", "85000")
        enter("(Buy Now)", "95000")
        locateAndAgree()
        // The reserve price left empty: the app marks it and holds Next back.
        enter("85,000", "")
        assertTrue(screen.waitUntil("This field is required"))
        reach("nextBtn")
        assertTrue(!screen.find("nextBtn")!!.isEnabled)
        enter("(Reserve Price *)", "85000")
        reach("nextBtn")
        screen.tap("nextBtn")
        assertTrue(screen.waitUntil("featureSwitch"))
        // Next waits for the listing that this step sends.
        assertTrue(until { screen.find("nextBtn")?.isEnabled == true })
        screen.tap("nextBtn")
        assertTrue(screen.waitUntil("doneBtn"))
        screen.tap("doneBtn")

        val listing = backend.store.auctions.single { it["user_id"].asLong == 1L && it["title"]?.asString == "Toyota Camry 2022" }
        assertEquals("active", listing["state"].asString)
        assertEquals("companyWithVat", listing["seller_type"].asString)
        assertEquals(85000.0, listing["reserved_price"].asJsonObject["amount"].asDouble, 0.0)
        assertTrue(screen.waitUntil("Active auctions"))
        screen.tap("Active auctions")
        assertTrue(screen.texts().toString(), screen.waitUntil("Toyota Camry 2022"))
    }

    /** A Machinery listing has no make or model: the app sends its default model 1, and the listing must still be taken and shown in My Items. */
    @Test
    fun aMachineryListingWithoutAModelReachesMyItems() {
        logInToHome()
        openMyItems()
        newListing("Machinery")
        enter("(Title *)", "Komatsu PC200 Excavator")
        enter("(Write a description of the car *)", "Tracked excavator with 6000 hours")
        choose("Year", "2020")
        listOf("Private", "typeAuctionsBtn").forEach { reach(it); screen.tap(it) }
        enter("(Reserve Price *)", "250000")
        locateAndAgree()
        reach("nextBtn")
        screen.tap("nextBtn")
        assertTrue(screen.texts().toString(), screen.waitUntil("doneBtn"))
        screen.tap("doneBtn")
        assertTrue(screen.waitUntil("Active auctions"))
        screen.tap("Active auctions")
        assertTrue(screen.texts().toString(), screen.waitUntil("Komatsu PC200 Excavator"))
    }

    /** The row of the wizard step's own choice list that shows [text] (screens behind it use the same names). */
    private fun choice(text: String): View? = (screen.find("choiceRv") as? ViewGroup)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.nameTv)?.text?.toString() == text }
    }

    private fun steps(vararg choices: String) = choices.forEach { text ->
        assertTrue(screen.texts().toString(), until { choice(text) != null })
        choice(text)!!.performClick()
        screen.waitFor(300)
        screen.tap("nextTv")
        screen.waitFor(300)
    }

    private fun input(text: String, field: String = "inputEt") {
        assertTrue(screen.texts().toString(), screen.waitUntil(field))
        screen.type(field, text)
        screen.tap("nextTv")
        screen.waitFor(300)
    }

    @Test
    fun theStepWizardSubmitsAListingForACompany() {
        logInToHome()
        screen.tap("home_menu")
        assertTrue(screen.waitUntil("auction_graph"))
        screen.tap("auction_graph")
        screen.tap("createAuctionBtn")
        assertTrue(screen.waitUntil("Step 1 of 33"))
        screen.tap("makeLabel")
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
        screen.tap("nextBtn")
        payByStcPay()
        assertTrue(screen.texts().toString(), screen.waitUntil("termsSwitch"))
        screen.tap("termsSwitch")
        screen.tap("nextTv")
        fun listing() = backend.store.auctions.singleOrNull { it["vin"]?.asString == "1HGCM82633A004352" }
        assertTrue(until { listing()?.get("state")?.asString == "active" })
        assertEquals("companyWithVat", listing()!!["seller_type"].asString)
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
        screen.tap("Upgrade listing")
        assertTrue(screen.texts().toString(), screen.waitUntil("Featured Item"))
        screen.tap("featureSwitch")
        screen.tap("nextBtn")
        assertTrue(screen.waitUntil("SAR 150.0"))
        assertTrue(screen.texts().toString(), screen.find("Featured Item") != null)
        screen.tap("nextBtn")
        payByStcPay()
        assertTrue(screen.waitUntil("Payment not taken: the billing service answered unpaid."))
    }

    @Test
    fun aSecondNewListingStartsBlank() {
        aNewListingGoesThroughItsStepsToMyItems()
        screen.back()
        assertTrue(screen.waitUntil("createAuctionBtn"))
        newListing("Cars")
        assertTrue(screen.waitUntil("Make"))
        assertTrue(screen.texts().toString(), screen.find("Toyota") == null && screen.find("Camry") == null)
    }
}
