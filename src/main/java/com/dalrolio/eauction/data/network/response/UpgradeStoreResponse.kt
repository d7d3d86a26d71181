/*
 * Describes a stored item with a type, quantity, Price amount and paid flag; here auctionVehicleId
 * is non-null, and instances compare by identity.
 */
package com.dalrolio.eauction.data.network.response

class UpgradeStoreResponse(
    val id: Int,
    val auctionVehicleId: Int,
    val type: String,
    val amount: Price,
    val quantity: Int,
    val paid: Boolean,
    val createdAt: String?,
    val updatedAt: String?,
    val state: String
)
