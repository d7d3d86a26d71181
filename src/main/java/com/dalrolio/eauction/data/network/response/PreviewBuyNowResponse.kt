/*
 * Holds a buy-now price preview as separately nullable Price values, plus a vehicle label and a
 * currency code.
 */
package com.dalrolio.eauction.data.network.response

/**
 * Every field defaults to null, so an empty instance is valid.
 */
data class PreviewBuyNowResponse(
    val vehicleLabel: FinalizeAuctionResponse.Buyer.VehicleLabelItem? = null,
    val originalVehiclePrice: Price? = null,
    val vehiclePrice: Price? = null,
    val commission: Price? = null,
    val vatCommission: Price? = null,
    val commissionWithVat: Price? = null,
    val vat: Price? = null,
    val deposit: Price? = null,
    val totalPrice: Price? = null,
    val deliveryFee: Price? = null,
    val currencyCode: String? = null
)
