package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

/**
 * Only type is required; every other field defaults to null, so a caller sets only what it needs.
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
