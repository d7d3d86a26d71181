/*
 * Auction registration result; its defaults give no room, no bidder number and zero attendees.
 */
package com.dalrolio.eauction.domain.entities

data class RegisterAuction(
    val liveAuction: AuctionRoom? = null,
    val bidderNumber: String? = null,
    val attendeesQuantity: Long = 0

)
