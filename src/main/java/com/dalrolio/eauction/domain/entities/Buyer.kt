/*
 * Holds a required favourite bank id plus optional prices and vehicle label, both defaulting to
 * null.
 */
package com.dalrolio.eauction.domain.entities

data class Buyer(
    val favouriteBankId: Long,
    val prices: BuyerPrices? = null,
    val vehicleLabel: VehicleLabel? = null
)
