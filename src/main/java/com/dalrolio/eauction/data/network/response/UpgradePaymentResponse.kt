/*
 * Describes a payment record with ids, a Price amount, a paid flag and string timestamps; as a
 * plain class, instances compare by identity.
 */
package com.dalrolio.eauction.data.network.response

class UpgradePaymentResponse(
    val id: Int,
    val paymentTransactionId: Int?,
    val auctionVehicleId: Int?,
    val amount: Price,
    val paid: Boolean,
    val createdAt: String?,
    val updatedAt: String?,
    val state: String
)
