/*
 * Immutable bundle of bank, currency, buyer prices and virtual IBAN; vehicleLabel may be null.
 */
package com.dalrolio.eauction.domain.entities

data class FinalizeAuctionData(
    val reference: String = "",
    val bank: Bank,
    val currency: String,
    val prices: BuyerPrices,
    val vehicleLabel: VehicleLabel?,
    val virtualIban: String,

    ) {
}
