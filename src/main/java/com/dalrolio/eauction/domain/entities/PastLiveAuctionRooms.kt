package com.dalrolio.eauction.domain.entities

/**
 * Represents a single past live auction room entry in the list.
 *
 * @property auctionId Unique identifier for this live auction
 * @property totalDurationMinutes Total duration of the live auction in minutes
 * @property totalLots Total number of lots
 * @property totalWinningBids Aggregate winning bid value
 * @property liveAuction The live auction metadata
 * @property lots List of lots from this live auction
 */
data class PastLiveAuctionRooms(
    val auctionId: Int?,
    val totalDurationMinutes: Double?,
    val totalLots: Int?,
    val totalWinningBids: PriceView?,
    val liveAuction: AuctionRoom,
    val lots: List<PastLiveAuctionLot>?
)
