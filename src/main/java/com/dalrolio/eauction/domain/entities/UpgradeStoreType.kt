/*
 * Immutable record of one upgrade bought for an auction vehicle, with its amount, quantity, paid
 * flag and optional timestamps.
 */
package com.dalrolio.eauction.domain.entities

data class UpgradeStoreType(
    val id: Int,
    val auctionVehicleId: Int,
    val type: String,
    val amount: PriceViewEntity,
    val quantity: Int,
    val paid: Boolean,
    val createdAt: String?,
    val updatedAt: String?
)
