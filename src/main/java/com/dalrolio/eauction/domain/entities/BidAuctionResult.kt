/*
 * Groups a list of BidAuction values with an integer item count and a nullable next string.
 */
package com.dalrolio.eauction.domain.entities

data class BidAuctionResult(
    val itemCount: Int,
    val next: String?,
    val auctions: List<BidAuction>
)
