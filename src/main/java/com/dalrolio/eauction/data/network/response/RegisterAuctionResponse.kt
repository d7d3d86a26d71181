/*
 * Auction registration result; attendeesQuantity defaults to zero, other fields to null.
 */
package com.dalrolio.eauction.data.network.response

data class RegisterAuctionResponse(
    val liveAuction: AuctionRoomItem? = null,
    val bidderNumber: String? = null,
    val attendeesQuantity: Long = 0
)
