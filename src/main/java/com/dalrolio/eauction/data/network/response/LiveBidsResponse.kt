/*
 * Holds one live-auction bid record; price and bidder number default to null when absent.
 */
package com.dalrolio.eauction.data.network.response

data class LiveBidsResponse(
    val id: Long,
    val userId: Long,
    val liveAuctionId: Long,
    val auctionVehicleId: Long,
    val auctionedPrice: Price? = null,
    val bidderNumber: String? =null)
