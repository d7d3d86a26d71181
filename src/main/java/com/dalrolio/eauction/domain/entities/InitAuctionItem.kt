/*
 * Wraps one nullable string id, so the no-argument constructor leaves it null.
 */
package com.dalrolio.eauction.domain.entities

data class InitAuctionItem(
    val auctionVehicleId: String? = null,
)
