package com.dalrolio.eauction.domain.entities

/**
 * Represents a single lot within a past live auction.
 *
 * @property lotVideoStartSecond The second in the video where this lot starts
 * @property lotId Unique identifier for this lot
 * @property winningBid Winning bid information, if any
 */
data class PastLiveAuctionLot(
    val lotVideoStartSecond: Long?,
    val lotId: Long?,
    val winningBid: WinningBidData?
)
