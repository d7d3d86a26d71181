/*
 * Reports a vehicle's buy-now lock: status, locked flag and time, duration, and validity.
 */
package com.dalrolio.eauction.data.network.response

import java.util.Date

data class BuyNowLockResponse(
    val auctionVehicleStatus: String,
    val auctionVehicleIsLocked: Boolean,
    val auctionVehicleLockedAt: Date,
    val auctionVehicleLockTimeDuration: Long,
    val valid: Boolean
)
