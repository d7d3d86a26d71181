/*
 * Holds buy-now price parts: every amount is a nullable Double defaulting to null, and only
 * currency must be given.
 */
package com.dalrolio.eauction.domain.entities

data class BuyNowFeeAuctionData(
    val price: Double? = null,
    val vehiclePrice: Double? = null,
    val vat: Double? = null,
    val deliveryFee: Double? = null,
    val commission: Double? = null,
    val total: Double? = null,
    val currency: String,
    val deposit: Double? = null
)
