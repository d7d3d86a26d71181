/*
 * Holds an auction id; liveAuctionId defaults to 0 when omitted.
 */
package com.dalrolio.eauction.data.network.request

data class FavouriteRequest(
    val auctionId: Long,
    val liveAuctionId: Long = 0,
)
