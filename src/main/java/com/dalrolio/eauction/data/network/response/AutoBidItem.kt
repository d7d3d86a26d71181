/*
 * Holds one automatic bid record; every field is nullable and defaults to null.
 */
package com.dalrolio.eauction.data.network.response

data class AutoBidItem(
    val auctionVehicleId: Int? = null,
    val maxBidAmount: Price? = null,
    val id: Int? = null,
    val userId: Int? = null,
    val isAuctionActive: Boolean? = null
)
