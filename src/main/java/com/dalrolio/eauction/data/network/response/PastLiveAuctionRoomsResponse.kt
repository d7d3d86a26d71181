/*
 * Summarizes a past live auction with totals for duration, lots and winning bids, plus the room
 * itself and its list of lots.
 */
package com.dalrolio.eauction.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only liveAuction is non-null; every other field, lots included, may be absent.
 */
data class PastLiveAuctionRoomsResponse(
    @SerializedName("auction_id") val auctionId: Int?,
    @SerializedName("total_duration_minutes") val totalDurationMinutes: Double?,
    @SerializedName("total_lots") val totalLots: Int?,
    @SerializedName("total_winning_bids") val totalWinningBids: Price?,
    @SerializedName("live_auction") val liveAuction: AuctionRoomItem,
    @SerializedName("lots") val lots: List<PastLiveAuctionLotItem>?
)
