/*
 * Pairs a bid amount, held as a Double, with the auction it belongs to.
 */
package com.dalrolio.eauction.domain.entities

data class BidAuction(
    val bid: Double,
    val auction: Auction,
)
