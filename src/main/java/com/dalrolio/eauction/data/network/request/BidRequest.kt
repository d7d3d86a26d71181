/*
 * Pairs an auction vehicle id and user id with one bid price.
 */
package com.dalrolio.eauction.data.network.request

data class BidRequest(
    val auctionVehicleId: Long,
    val auctionedPrice: Double,
    val userId: Long,
)
