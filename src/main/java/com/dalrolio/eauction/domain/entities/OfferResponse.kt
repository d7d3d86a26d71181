/*
 * Wraps an optional sale offer id, null when none is present.
 */
package com.dalrolio.eauction.domain.entities

data class OfferResponse(
    val auctionVehicleSaleOfferId: Int? = null
)
