/*
 * Pairs the live and upcoming auction room lists, both defaulting to null.
 */
package com.dalrolio.eauction.domain.entities

data class LiveAuctionRoomsResult(
    val liveAuction: List<AuctionRoom>? = null,
    val upcomingAuction: List<AuctionRoom>? = null
)
