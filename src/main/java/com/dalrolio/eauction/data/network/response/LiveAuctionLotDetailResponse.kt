/*
 * Carries the detail of one live auction lot as parsed by Gson: its state and timing, the bid
 * history, the caller's latest bid and the winning bid.
 */
package com.dalrolio.eauction.data.network.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor for Gson, and any missing
 * key keeps its null default.
 */
data class LiveAuctionLotDetailResponse(
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("startAt")
    val startAt: Date? = null,
    @SerializedName("endAt")
    val endAt: Date? = null,
    @SerializedName("liveAuctionLot")
    val liveAuctionLot: Int? = null,
    @SerializedName("bids")
    val bids: List<LiveBidsResponse>? = null,
    @SerializedName("yourLatestBid")
    val yourLatestBid: LiveBidsResponse? = null,
    @SerializedName("winningBidDetail")
    val winningBidDetail: WinningBidResponse? = null,
    @SerializedName("bidIncrementOne")
    val bidIncrementOne: Double? = null,
    @SerializedName("bidIncrementTwo")
    val bidIncrementTwo: Double? = null,
    @SerializedName("bidIncrementThree")
    val bidIncrementThree: Double? = null,
    @SerializedName("lotVideoStartSecond")
    val lotVideoStartSecond: Long? = null
)
