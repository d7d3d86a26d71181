/*
 * Details of an auction's highest bid; every field is nullable and defaults to null.
 */
package com.dalrolio.eauction.data.network.response

data class HighestBidItem (
    val auctionedPrice: Price? = null,
    val bidId: Int? = null,
    val isAuctionActive: Boolean? = null
)
