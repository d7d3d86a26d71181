/*
 * Holds one upgrade payment record; every field is nullable and defaults to null, so partial data
 * can be built with named arguments.
 */
package com.dalrolio.eauction.domain.entities

data class UpgradePayment(
  val id: Int? = null,
  val paymentTransactionId: Int? = null,
  val auctionVehicleId: Int? = null,
  val amount: PriceViewEntity? = null,
  val paid: Boolean? = null,
  val createdAt: String? = null,
  val updatedAt: String? = null,
  val state: String? = null,
)

fun String.toUpgradePaymentState(): UpgradePaymentState{
  return UpgradePaymentState.ACTIVE
}
