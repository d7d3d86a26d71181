/*
 * One lot of a past live auction, with its id, the second its video starts and its winning bid,
 * each nullable.
 */
package com.dalrolio.eauction.data.network.response

import com.google.gson.annotations.SerializedName

data class PastLiveAuctionLotItem(
    @SerializedName("lot_video_start_second") val lotVideoStartSecond: Long?,
    @SerializedName("lot_id") val lotId: Long?,
    @SerializedName("winning_bid") val winningBid: WinningBidResponse?
)
