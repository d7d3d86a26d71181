/*
 * Groups seven optional Price amounts into one fee breakdown.
 */
package com.dalrolio.eauction.data.network.response

/**
 * Every field defaults to null, so readers must handle absent amounts.
 */
data class FinaliseBuyNowFeeResponseItem(

    val originalVehiclePrice: Price? = null,
    val vehiclePrice: Price? = null,
    val vat: Price? = null,
    val deliveryFee: Price? = null,
    val commission: Price? = null,
    val total : Price? = null,
    val deposit: Price? = null
)
