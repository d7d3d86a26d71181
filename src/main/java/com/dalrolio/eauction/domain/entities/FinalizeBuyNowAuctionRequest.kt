/*
 * Targets a vehicle by id; the sale offer id is optional.
 */
package com.dalrolio.eauction.domain.entities

data class FinalizeBuyNowAuctionRequest(
    val auctionVehicleId: Long,
    val auctionVehicleSaleOfferId: Long? = null,
    val delivery: Delivery?
) {
}
