/*
 * Carries one page of past live auction rooms, an item count and an optional next-page reference.
 */
package com.dalrolio.eauction.domain.entities

data class PastLiveAuctionsResult(
    val itemCount: Int,
    val next: String?,
    val auctions: List<PastLiveAuctionRooms>
)
