/*
 * Holds one winning bid record from a network response; price, bidder number and user may be null.
 */
package com.dalrolio.eauction.data.network.response

data class WinningBidResponse(
    val id: Long,
    val userId: Long,
    val liveAuctionId: Long,
    val auctionVehicleId: Long,
    val auctionedPrice: Price? = null,
    val bidderNumber: String? = null,
    val isCurrentUserWon: Boolean,
    val user: User? = null
)
