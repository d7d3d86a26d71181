/*
 * Nullable data holders for a finalized auction: buyer pricing, delivery coordinates, a vehicle
 * label and a user.
 */
package com.dalrolio.eauction.data.network.response

/**
 * Every property defaults to null, so callers must null-check each part.
 */
data class FinalizeAuctionResponse(
    val buyer: Buyer? = null,
    val delivery: DeliveryItem? = null,
    val id: Int? = null,
    val vehicleLabel: Buyer.VehicleLabelItem? = null,
    val user: User? = null
) {
    data class Buyer(
        val favouriteBank: BankItem? = null,
        val prices: Prices? = null,
        val deliveryFee: Price? = null,
        val vat: Price? = null,
        val total: Price? = null,
        val initialPrice: Price? = null,
        val deposit: Price? = null,
        val commission: Price? = null,
        val vehicleLabel: VehicleLabelItem? = null
    ) {
        data class VehicleLabelItem(
            val section: String?,
            val key: String?,
        )

        /**
         * Some names repeat Buyer's own price fields, but the two sets are separate, unlinked
         * properties.
         */
        data class Prices(
            val originalBidPrice: Price?,
            val originalExcludingVat: Price?,
            val commission: Price?,
            val vatCommissionAndDelivery: Price?,
            val vatCommission: Price?,
            val commissionWithVat: Price?,
            val deliveryFee: Price?,
            val vat: Price?,
            val deposit: Price?,
            val total: Price?,
            val vehiclePrice: Price?,
            val initialPrice: Price?,
        )
    }

    data class DeliveryItem(
        val coordinates: Coordinates
    ) {
        data class Coordinates(
            val latitude: String? = null,
            val longitude: String? = null
        )
    }
}
