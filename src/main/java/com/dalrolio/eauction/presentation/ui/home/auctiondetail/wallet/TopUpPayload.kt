/*
 * Describes one payment or wallet top-up request and the screen text shown for it. Its type drives
 * behaviour: isAmountEditable lets only WALLET change the amount, and build creates a fresh
 * payload from a chosen payment method, amount and optional ids. WALLET text comes from wallet
 * translations; every other type uses the amount-to-pay label with a literal "Pay Now" button.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

import com.dalrolio.eauction.presentation.nstack.Translation

/**
 * Only type is required; every other field defaults to null, so a payload can start with just a
 * type and be completed later through build.
 */
data class TopUpPayload(
    val type: TopUpType,
    val paymentType: PaymentType? = null,
    val amount: Double? = null,
    val vehicleId: Int? = null,
    val inspectionReportId: Int? = null,
    val title: String? = null,
    val header: String? = null,
    val info: String? = null,
    val buttonText: String? = null,
    val auctionVehicleUpgradePaymentId: Int? = null,
    val subscriptionPlanId: Int? = null,
    val liveAuctionId: Int? = null,
    val liveAuctionBidId: Int? = null,
)

/**
 * The when has no else branch, so adding a TopUpType value stops compilation here until it is
 * classified.
 */
fun TopUpPayload.isAmountEditable() = when (type) {
    TopUpType.WALLET -> true
    TopUpType.INSPECTION_REPORT_BUYER,
    TopUpType.INSPECTION_REPORT_C2C,
    TopUpType.ADMIN_FEE,
    TopUpType.UPGRADE,
    TopUpType.SUBSCRIPTION,
    TopUpType.LIVE_AUCTION,
    TopUpType.LIVE_AUCTION_WON_BID,
    TopUpType.COMMISSION_FEE -> false
}

/**
 * Only the receiver's type is kept; its earlier paymentType, amount, ids and text are all
 * replaced, and ids left at their null defaults stay null. Arguments are passed by position in
 * constructor order, so reordering TopUpPayload's same-typed Int? or String? fields would silently
 * misassign values.
 */
fun TopUpPayload.build(
    paymentType: PaymentType,
    amount: Double,
    vehicleId: Int? = null,
    inspectionReportId: Int? = null,
    auctionVehicleUpgradePaymentId: Int? = null,
    subscriptionPlanId: Int? = null,
    liveAuctionId: Int? = null,
    liveAuctionBidId: Int? = null
) = when(type) {
    // Example: build(CARD, 150.0) on a WALLET payload gives paymentType CARD, amount 150.0, the
    // enter-amount title, empty header and info, the top-up button and all ids null.
    TopUpType.WALLET -> TopUpPayload(
        type,
        paymentType,
        amount,
        vehicleId,
        inspectionReportId,
        Translation.wallet.enterAmount,
        "",
        "",
        Translation.wallet.topUp,
        auctionVehicleUpgradePaymentId,
        subscriptionPlanId,
        liveAuctionId,
        liveAuctionBidId
    )
    // The only branch that sets a header, using the inspection-report make-payment text.
    TopUpType.INSPECTION_REPORT_BUYER -> TopUpPayload(
        type,
        paymentType,
        amount,
        vehicleId,
        inspectionReportId,
        Translation.sell.amountToPay,
        Translation.inspectionReport.makePayment,
        "",
        "Pay Now",
        auctionVehicleUpgradePaymentId,
        subscriptionPlanId,
        liveAuctionId,
        liveAuctionBidId
    )
    // From here on every branch builds the same payload, differing only in the type it copies.
    TopUpType.INSPECTION_REPORT_C2C -> TopUpPayload(
        type,
        paymentType,
        amount,
        vehicleId,
        inspectionReportId,
        Translation.sell.amountToPay,
        "",
        "",
        "Pay Now",
        auctionVehicleUpgradePaymentId,
        subscriptionPlanId,
        liveAuctionId,
        liveAuctionBidId
    )
    TopUpType.ADMIN_FEE -> TopUpPayload(
        type,
        paymentType,
        amount,
        vehicleId,
        inspectionReportId,
        Translation.sell.amountToPay,
        "",
        "",
        "Pay Now",
        auctionVehicleUpgradePaymentId,
        subscriptionPlanId,
        liveAuctionId,
        liveAuctionBidId
    )
    TopUpType.UPGRADE -> TopUpPayload(
        type,
        paymentType,
        amount,
        vehicleId,
        inspectionReportId,
        Translation.sell.amountToPay,
        "",
        "",
        "Pay Now",
        auctionVehicleUpgradePaymentId,
        subscriptionPlanId,
        liveAuctionId,
        liveAuctionBidId
    )
    TopUpType.SUBSCRIPTION -> TopUpPayload(
        type,
        paymentType,
        amount,
        vehicleId,
        inspectionReportId,
        Translation.sell.amountToPay,
        "",
        "",
        "Pay Now",
        auctionVehicleUpgradePaymentId,
        subscriptionPlanId,
        liveAuctionId,
        liveAuctionBidId
    )
    // Live auction ids pass through exactly as in the other branches; no branch checks that the
    // ids matching its type are present.
    TopUpType.LIVE_AUCTION -> TopUpPayload(
        type,
        paymentType,
        amount,
        vehicleId,
        inspectionReportId,
        Translation.sell.amountToPay,
        "",
        "",
        "Pay Now",
        auctionVehicleUpgradePaymentId,
        subscriptionPlanId,
        liveAuctionId,
        liveAuctionBidId
    )
    TopUpType.LIVE_AUCTION_WON_BID -> TopUpPayload(
        type,
        paymentType,
        amount,
        vehicleId,
        inspectionReportId,
        Translation.sell.amountToPay,
        "",
        "",
        "Pay Now",
        auctionVehicleUpgradePaymentId,
        subscriptionPlanId,
        liveAuctionId,
        liveAuctionBidId
    )
    TopUpType.COMMISSION_FEE -> TopUpPayload(
        type,
        paymentType,
        amount,
        vehicleId,
        inspectionReportId,
        Translation.sell.amountToPay,
        "",
        "",
        "Pay Now",
        auctionVehicleUpgradePaymentId,
        subscriptionPlanId,
        liveAuctionId,
        liveAuctionBidId
    )
}
