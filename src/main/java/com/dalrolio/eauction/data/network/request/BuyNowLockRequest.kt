/*
 * Holds a single auction vehicle id, with no defaults or other fields.
 */
package com.dalrolio.eauction.data.network.request

data class BuyNowLockRequest(
    val auctionVehicleId: Long,
)
