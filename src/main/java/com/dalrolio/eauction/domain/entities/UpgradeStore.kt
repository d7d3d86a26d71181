/*
 * Holds one upgrade store entry for an auction vehicle; only the timestamps may be null.
 */
package com.dalrolio.eauction.domain.entities

data class UpgradeStore(
  val id: Int,
  val auctionVehicleId: Int,
  val type: String,
  val amount: PriceViewEntity,
  val quantity: Int,
  val paid: Boolean,
  val createdAt: String?,
  val updatedAt: String?
)

fun String.toUpgradeStoreState(): UpgradeStoreState{
  return UpgradeStoreState.ACTIVE
}
