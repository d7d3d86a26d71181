/*
 * Describes an auction vehicle's status and lock: whether locked, when, for how long, and a
 * validity flag, all required.
 */
package com.dalrolio.eauction.domain.entities

import java.util.Date

data class BuyNowLockVehicleAuction(
    val auctionVehicleStatus: String,
    val auctionVehicleIsLocked: Boolean,
    val auctionVehicleLockedAt: Date,
    val auctionVehicleLockTimeDuration: Long,
    val valid: Boolean

)
