/*
 * Records whether an auction's time has expired and its seconds left, both optional.
 */
package com.dalrolio.eauction.domain.entities

data class AuctionTimeRemaining (
    val auctionTimeExpired: Boolean? = null,
    val secondsLeft: Long? = null
)
