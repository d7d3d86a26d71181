/*
 * Drives buying and wallet flows: offers, bids, buy now, wins, top-ups, inspection reports,
 * withdrawals and delivery. Each test logs in as a seeded user, either sara (id 1) or omar (id 2),
 * and acts through the screen helper. It then checks the shown texts together with the backend's
 * offers, bids, payments, inspections and wallet balances. Every payment goes through STC Pay,
 * card or bank transfer, and the billing answers unpaid. The tests check that such an answer still
 * leaves a payment row, an auction state or a pending report behind, and that it moves no money.
 */
package com.dalrolio.eauction

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.backend.InspectionRow
import com.dalrolio.eauction.backend.Payment
import com.dalrolio.eauction.host.AppJobTest
import com.dalrolio.eauction.host.FusedLocationShadow
import com.dalrolio.eauction.host.GeocoderShadow
import com.dalrolio.eauction.host.PushTokenShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Buying and the wallet, from the app's start against the stand-in backend. */
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PushTokenShadow::class, FusedLocationShadow::class, GeocoderShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging", "com.google.android.gms.location"]
)
class BuyingWalletJobsTest : AppJobTest() {

    /** Opens an auction from the search's results. */
    private fun openFromSearch(title: String) {
        screen.tap("home_search")
        assertTrue(screen.waitUntil("showResultsBtn"))
        screen.tap("showResultsBtn")
        assertTrue(screen.waitUntil("Hyundai Sonata 2020"))
        // Scrolls the result titles until the wanted one is on screen, then opens it and waits for
        // its detail to load.
        while (screen.find(title) == null) screen.scroll("titleTv")
        screen.tap(title)
        screen.waitFor(2000)
    }

    /**
     * Opens a bottom-menu tab by its navigation graph id and waits for it to load.
     */
    private fun tab(graph: String) {
        screen.tap("home_menu")
        screen.tap(graph)
        screen.waitFor(2000)
    }

    @Test
    fun anOfferIsMadeOnASale() {
        // Gives user 2, omar, a wallet of 20,000 before the offer is made.
        backend.store.userById(2)!!.walletSar = 20000.0
        logInToHome("omar@example.com")
        openFromSearch("Toyota Land Cruiser 2019")
        screen.tap("bidNowBtn")
        screen.type("bidEt", "200000")
        screen.tap("reviewBtn")
        screen.swipe("slideView")
        screen.waitFor(2000)
        // The offer must be stored for user 2 at 200,000 and in the active state.
        assertTrue(backend.auctions.offers.any { it.userId == 2L && it.amountSar == 200000.0 && it.state == "active" })
        assertTrue(screen.texts().toString(), screen.waitUntil("Offer made successfully"))
        screen.tap("Return to sale")
        assertTrue(screen.texts().toString(), screen.waitUntil("bidNowBtn"))
    }

    @Test
    fun anOfferIsWithdrawn() {
        logInToHome("omar@example.com")
        tab("my_bids_graph")
        screen.tap("typeOffersBtn")
        assertTrue(screen.texts().toString(), screen.waitUntil("Withdraw my offer"))
        screen.tap("Withdraw my offer")
        screen.tap("YES")
        screen.waitFor(2000)
        // The offer's state in the store moves from active to withdrawn.
        assertEquals("withdrawn", backend.auctions.offers.single { it.userId == 2L }.state)
        assertTrue(screen.find("Withdraw my offer") == null)
    }

    /** Pays by STC Pay, which the billing stand-in answers unpaid. */
    private fun payUnpaid() {
        payByStcPay()
        assertTrue(screen.texts().toString(), screen.waitUntil("Payment not taken: the billing service answered unpaid."))
    }

    /** Bids [amount] on the auction [title] of the home feed, by the slide-to-confirm view. */
    private fun bidOn(title: String, amount: String) {
        screen.tap(title)
        assertTrue(screen.waitUntil("bidNowBtn"))
        screen.waitFor(2000)
        screen.tap("bidNowBtn")
        screen.type("bidEt", amount)
        screen.tap("reviewBtn")
        screen.swipe("slideView")
    }

    @Test
    fun aBidIsPlaced() {
        logInToHome("sara@example.com")
        screen.tap("Toyota Camry 2022")
        assertTrue(screen.waitUntil("bidNowBtn"))
        screen.waitFor(2000)
        screen.tap("bidNowBtn")
        // A bid typed and then cleared can't be reviewed.
        screen.type("bidEt", "62000")
        // Clearing the amount must disable reviewBtn again.
        screen.type("bidEt", "")
        assertFalse(screen.find("reviewBtn")!!.isEnabled)
        screen.type("bidEt", "62000")
        screen.tap("reviewBtn")
        screen.swipe("slideView")
        assertTrue(screen.texts().toString(), screen.waitUntil("You are now the highest bidder!"))
        // The bid is stored for user 1 on auction 201, the Camry, at 62,000, above its shown price
        // of 61,000.
        assertTrue(backend.auctions.bids.any { it.userId == 1L && it.auctionId == 201L && it.amountSar == 62000.0 })
        // Back from the auction leaves it, and does not show the result again.
        screen.tap("actionBtn")
        assertTrue(screen.waitUntil("bidNowBtn"))
        screen.back()
        assertTrue(screen.waitUntil("home_menu"))
        assertTrue(screen.find("resultTitleTv") == null)
    }

    @Test
    fun aBidBeforeTheStartIsRefusedWithItsReason() {
        logInToHome("sara@example.com")
        // The Elantra has not started, so the bid is refused.
        bidOn("Hyundai Elantra 2021", "41000")
        // The refusal's error path fetches the highest bid (none yet) before it shows the reason.
        assertTrue(screen.texts().toString(), screen.waitUntil("The auction is not running."))
    }

    @Test
    fun myBidsListTheWonAuction() {
        logInToHome("sara@example.com")
        tab("my_bids_graph")
        screen.tap("Ended Bids")
        assertTrue(screen.texts().toString(), screen.waitUntil("Nissan Patrol 2018"))
        // The ended auction sara won carries the Won auction label.
        assertTrue(screen.find("Won auction") != null)
    }

    @Test
    fun aWonAuctionIsPaidAndTheBillingAnswersUnpaid() {
        logInToHome("sara@example.com")
        tab("my_bids_graph")
        screen.tap("Ended Bids")
        assertTrue(screen.waitUntil("Nissan Patrol 2018"))
        screen.tap("Nissan Patrol 2018")
        assertTrue(screen.waitUntil("continuePaymentBtn"))
        screen.tap("continuePaymentBtn")
        payUnpaid()
        // The win's payment row of 2,903.75 is stored for user 1 even though the answer was
        // unpaid.
        assertTrue(backend.billing.payments.any { it.userId == 1L && it.amount == 2903.75 && it.state == "unpaid" })
    }

    @Test
    fun aVehicleIsBoughtNowAndTheBillingAnswersUnpaid() {
        logInToHome("sara@example.com")
        screen.tap("Toyota Camry 2022")
        assertTrue(screen.waitUntil("buyNowBtn"))
        screen.waitFor(2000)
        screen.tap("buyNowBtn")
        assertTrue(screen.waitUntil("button1"))
        // button1 is the dialog's positive button, confirming the buy-now choice.
        screen.tap("button1")
        assertTrue(screen.waitUntil("slideView"))
        assertTrue(screen.texts().toString(), screen.texts().contains("infoTv: LOT #5201 | 2022 | 50,000 Km | Automatic"))
        screen.swipe("slideView")
        assertTrue(screen.waitUntil("stcBtn"))
        // The commission is above the config's card limit (SAR 200).
        assertTrue(screen.find("cardBtn") == null)
        payUnpaid()
        // An unpaid answer to a buy now leaves auction 201 in the successful_buynow_unpaid state.
        assertEquals("successful_buynow_unpaid", backend.auctions.auction(201L)["state"].asString)
        assertTrue(backend.billing.payments.any { it.userId == 1L && it.amount == 2731.25 && it.state == "unpaid" })
    }

    @Test
    fun theWalletIsToppedUpByCardAndTheBillingAnswersUnpaid() {
        logInToHome("sara@example.com")
        tab("account_graph")
        screen.tap("Wallet")
        assertTrue(screen.waitUntil("topUpIv"))
        screen.tap("topUpIv")
        screen.tap("cardBtn")
        assertTrue(screen.waitUntil("topupBtn"))
        // A lone decimal point, on the way to an amount, is no amount yet.
        screen.type("amountEt", ".")
        screen.type("amountEt", "500")
        screen.tap("termsCheck")
        screen.tap("topupBtn")
        // Not saving the new card.
        assertTrue(screen.waitUntil("button2"))
        screen.tap("button2")
        assertTrue(screen.waitUntil("webView"))
        // The billing's unpaid answer is shown in the web view.
        assertTrue(screen.webview().contains("the billing service answered unpaid"))
        assertTrue(screen.texts().toString(), screen.waitUntil("topUpIv"))
        assertTrue(screen.find("12,000") != null)
        // An unpaid top-up adds nothing, so the balance stays 12,000.
        assertEquals(12000.0, backend.store.userById(1)!!.walletSar, 0.0)
    }

    @Test
    fun anInspectionReportIsBoughtAndTheBillingAnswersUnpaid() {
        logInToHome("sara@example.com")
        openFromSearch("Hyundai Sonata 2020")
        assertTrue(screen.find("Get an additional inspection report and valuation for SAR 450") != null)
        screen.tap("advancedReportSwitch")
        screen.tap("payForReportBtn")
        assertTrue(screen.waitUntil("stcBtn"))
        payUnpaid()
        // 517.5 is the report's 450 plus 67.5, the same split the seeded rows in the next test
        // carry.
        assertTrue(backend.billing.payments.any { it.userId == 1L && it.amount == 517.5 && it.state == "unpaid" })
        // Back from the wallet, under Account the report is listed, waiting for its payment, which its tap offers again.
        screen.back()
        tab("account_graph")
        screen.tap("Inspection Reports")
        assertTrue(screen.texts().toString(), screen.waitUntil("Pending Payment"))
        // Tapping the pending report offers its payment again.
        screen.tap("Pending Payment")
        assertTrue(screen.texts().toString(), screen.waitUntil("stcBtn"))
    }

    @Test
    fun theInspectionReportsKeepTheirPlaceWhenTheNextPageComes() {
        // The rows are added while holding the store's lock, so other code that locks the same
        // store sees the whole batch or none of it.
        synchronized(backend.store) {
            repeat(20) {
                val payment = Payment("report-$it", 1, 517.5, "SAR", "card", "inspection-report", null)
                // Ids run from 900 to 919, and each row is one millisecond older than the one
                // before it.
                backend.auctions.inspections += InspectionRow(900L + it, 1, 201, 450.0, 67.5, payment, 1_700_000_000_000 - it)
            }
        }
        logInToHome("sara@example.com")
        tab("account_graph")
        screen.tap("Inspection Reports")
        assertTrue(screen.waitUntil("Pending Payment"))
        val list = screen.find("inspectionReportsRv") as RecyclerView
        // A page holds 15: the second comes when the list nears its end.
        repeat(8) { if (list.adapter!!.itemCount < 20 && list.canScrollVertically(1)) screen.scroll("inspectionReportsRv") else screen.waitFor(500) }
        assertEquals(20, list.adapter!!.itemCount)
        // A first visible position above 0 means the list kept its place instead of jumping back
        // to the top when the second page arrived.
        assertTrue((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0)
    }

    @Test
    fun aWithdrawalOverTheBalanceIsRefusedAndAGoodOneIsPendingInTheHistory() {
        logInToHome("sara@example.com")
        tab("account_graph")
        screen.tap("Wallet")
        assertTrue(screen.waitUntil("withDrawIv"))
        screen.tap("withDrawIv")
        assertTrue(screen.waitUntil("Sara Ahmed"))
        screen.type("ibanEt", "SA0380000000608010167519")
        screen.type("amountEt", "50000")
        screen.tap("withdrawBtn")
        // 50,000 is more than the wallet holds, so the request is refused; button1 then closes the
        // dialog.
        assertTrue(screen.texts().toString(), screen.waitUntil("The amount exceeds your wallet balance."))
        screen.tap("button1")
        screen.type("amountEt", "500")
        screen.tap("withdrawBtn")
        assertTrue(screen.texts().toString(), screen.waitUntil("Refund amount SAR 500"))
        assertTrue(screen.texts().contains("cityTv: pending"))
        // The pending 500 is taken from the wallet at once: 12,000 − 500 = 11,500.
        assertEquals(11500.0, backend.store.userById(1)!!.walletSar, 0.0)
    }

    @Test
    fun aSecondStcPayPaymentInOneRunReachesTheUnpaidAnswerToo() {
        logInToHome("sara@example.com")
        openFromSearch("Hyundai Sonata 2020")
        screen.tap("advancedReportSwitch")
        // The same payment runs twice; button1 closes the unpaid message and Back returns to the
        // auction.
        repeat(2) {
            screen.tap("payForReportBtn")
            assertTrue(screen.waitUntil("stcBtn"))
            payUnpaid()
            screen.tap("button1")
            screen.back()
            assertTrue(screen.waitUntil("payForReportBtn"))
        }
    }

    @Test
    fun aWonAuctionIsDeliveredToTheBuyersPlaceAndItsTotalIsToPayByBankTransfer() {
        logInToHome("sara@example.com")
        tab("my_bids_graph")
        screen.tap("Ended Bids")
        assertTrue(screen.waitUntil("Nissan Patrol 2018"))
        // Scrolls at most 10 times looking for the Patrol 2016.
        repeat(10) { if (screen.find("Nissan Patrol 2016") == null) screen.scroll("titleTv") }
        screen.tap("Nissan Patrol 2016")
        assertTrue(screen.waitUntil("continuePaymentBtn"))
        screen.tap("continuePaymentBtn")
        assertTrue(screen.waitUntil("Please deliver the car to me"))
        screen.tap("Please deliver the car to me")
        screen.tap("nextTv")
        // Sets the position that myLocationFab then picks for the delivery.
        screen.location(24.7136, 46.6753, "Olaya, Riyadh, Saudi Arabia")
        screen.tap("myLocationFab")
        screen.tap("nextTv")
        assertTrue(screen.waitUntil("Regular"))
        screen.tap("Regular")
        screen.tap("nextTv")
        // The breakdown's total includes the delivery fee.
        assertTrue(screen.texts().toString(), screen.waitUntil("SAR 67,026.3"))
        assertTrue(screen.texts().toString(), screen.texts().contains("deliveryTv: Delivery fee"))
        screen.tap("nextTv")
        screen.tap("termsSwitch")
        screen.tap("nextTv")
        // The confirmation asks, by bank transfer, the total the breakdown showed (delivery to the place chosen).
        assertTrue(screen.texts().toString(), screen.waitUntil("Bank transfer"))
        assertTrue(screen.texts().toString(), screen.texts().contains("totalPriceTv: SAR 67,026.3"))
        // To the buyer's own virtual IBAN.
        val iban = backend.store.users.single { it.email == "sara@example.com" }.virtualIban
        // The IBAN shown must equal the virtualIban stored for sara.
        assertTrue(screen.texts().toString(), screen.texts().contains("infoTv: $iban"))
    }
}
