/*
 * One offer record with its User; every field is required except counterOfferAmount, which
 * defaults to null.
 */
package com.dalrolio.eauction.data.network.response

data class MyOfferItemResponse(
    val amount: Price,
    val auctionVehicleId: Int,
    val counterOffer: Boolean,
    val createdAt: String,
    val id: Int,
    val state: String,
    val updatedAt: String,
    val userId: Int,
    val user: User,
    val counterOfferAmount: Price? = null
)
