/*
 * Pairs an auction vehicle id and user id with a maximum bid amount.
 */
package com.dalrolio.eauction.data.network.request

data class AutoBidRequest(
    val auctionVehicleId: Long,
    val maxBidAmount: Double,
    val userId: Long,
)
