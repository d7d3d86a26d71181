/*
 * Holds one winning-bid record, tying a user and bidder number to a live auction and vehicle.
 */
package com.dalrolio.eauction.domain.entities

data class WinningBidData(
    val id: Long,
    val userId: Long,
    val liveAuctionId: Long,
    val auctionVehicleId: Long,
    val auctionedAmount: Double? = null,
    val bidderNumber: String? = null,
    val isCurrentUserWon: Boolean,
    val user: UserViewEntity? = null
)
