/*
 * All five fields default to null, letting callers set only those they need.
 */
package com.dalrolio.eauction.data.network.request

data class OfferRequest(
    val auctionVehicleId: Int? = null,
    val amount: Double? = null,
    val currencyCode: String? = null,
    val auctionVehicleSaleOfferId: Int? = null,
    val counterOfferAmount: Double? = null,
)
