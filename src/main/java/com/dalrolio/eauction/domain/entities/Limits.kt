/*
 * Wraps a single auction fee price as a PriceViewEntity value.
 */
package com.dalrolio.eauction.domain.entities

data class Limits(
    val auctionFeePrice: PriceViewEntity
)
