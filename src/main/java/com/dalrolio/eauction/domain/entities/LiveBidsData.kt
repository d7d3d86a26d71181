/*
 * Holds one bid in a live auction: the four ids are required, while price and bidder number are
 * optional.
 */
package com.dalrolio.eauction.domain.entities

data class LiveBidsData(
    val id: Long,
    val userId: Long,
    val liveAuctionId: Long,
    val auctionVehicleId: Long,
    val auctionedPrice: PriceView? = null,
    val bidderNumber: String? = null
)
