/*
 * Pins two rules of TopUpPayload: which top-up types let the user edit the amount, and how build
 * fills a payload from its type, a payment type, an amount and ids, taking its texts from
 * Translation.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

import com.dalrolio.eauction.presentation.nstack.Translation
import org.junit.Assert.assertEquals
import org.junit.Test

class TopUpPayloadTest {

    @Test
    fun onlyAWalletTopUpLetsTheUserChangeTheAmount() {
        // Every enum value is filtered, so the list changes and the test fails if another type
        // also becomes editable or WALLET stops being editable.
        assertEquals(listOf(TopUpType.WALLET), TopUpType.values().filter { TopUpPayload(it).isAmountEditable() })
    }

    @Test
    fun buildKeepsTheTypeAndTakesEverythingElseFromItsArguments() {
        val wallet = TopUpPayload(TopUpType.WALLET, amount = 99.0, vehicleId = 1).build(PaymentType.STC_PAY, 0.0)
        val report = TopUpPayload(TopUpType.INSPECTION_REPORT_BUYER).build(PaymentType.CARD, 250.0, inspectionReportId = 4)

        // The expected payload leaves vehicleId at its default and uses amount 0.0. This shows
        // that build drops the 99.0 amount and vehicleId 1 set on the receiver and keeps only its
        // type.
        assertEquals(TopUpPayload(TopUpType.WALLET, PaymentType.STC_PAY, 0.0, title = Translation.wallet.enterAmount,
            header = "", info = "", buttonText = Translation.wallet.topUp), wallet)
        assertEquals(4, report.inspectionReportId)
        assertEquals(250.0, report.amount!!, 0.0)
        assertEquals(Translation.inspectionReport.makePayment, report.header)
        assertEquals(Translation.sell.amountToPay, report.title)
    }
}
