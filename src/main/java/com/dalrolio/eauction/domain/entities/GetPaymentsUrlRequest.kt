/*
 * Immutable value that carries every argument for a payments URL request, with the data-class
 * value equality, copy and toString.
 */
package com.dalrolio.eauction.domain.entities

/**
 * No parameter has a default, so callers must pass null explicitly for each nullable id they don't
 * use.
 */
data class GetPaymentsUrlRequest(
    val currencyCode: String,
    val amount: String,
    val paymentType: String,
    val device: DeviceRequest,
    val saveCard: Int?,
    val userPaymentCardId: Int?,
    val auctionVehicleId: Int?,
    val inspectionReportRequestId: Int?,
    val auctionVehicleUpgradePaymentId: Int?,
    val subscriptionPlanId: Int?,
    val liveAuctionId: Int?,
    val liveAuctionBidId: Int?,
    val requestType: String,
    val tellerId: String?,
    val deviceId: String?,
    val mobileNumber: String?
)
