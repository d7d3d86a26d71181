/*
 * Bid snapshot whose three fields are all nullable and default to null.
 */
package com.dalrolio.eauction.domain.entities

data class HighestBid(
    val auctionedPrice: PriceView? = null,
    val bidId: Int? = null,
    val isAuctionActive: Boolean? = null,
)
