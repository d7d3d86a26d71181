/*
 * Immutable value holding the state, timing, bid list, winning bid and three increment amounts of
 * one live auction lot.
 */
package com.dalrolio.eauction.domain.entities

import java.util.Date

/**
 * Every property is nullable and defaults to null, so callers must handle any field being absent.
 */
data class LiveAuctionLotDetail(
    val state: String? = null,
    val startAt: Date? = null,
    val endAt: Date? = null,
    val liveAuctionLot: Int? = null,
    val bids: List<LiveBidsData>? = null,
    val yourLatestBid: LiveBidsData? = null,
    val winningBidDetail: WinningBidData? = null,
    val bidIncrementOne: Double? = null,
    val bidIncrementTwo: Double? = null,
    val bidIncrementThree: Double? = null,
    val lotVideoStartSecond: Long? = null
)
