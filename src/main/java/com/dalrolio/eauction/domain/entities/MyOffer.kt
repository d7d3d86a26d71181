/*
 * Offer record plus toMyOfferState, which turns a state key string into a MyOfferState.
 */
package com.dalrolio.eauction.domain.entities

data class MyOffer(
    val id: Int,
    val amount: PriceViewEntity,
    val auctionVehicleId: Int,
    val counterOffer: Boolean,
    val state: MyOfferState,
    val userId: Int,
    val createdAt: String,
    val updatedAt: String,
    val user: UserViewEntity,
    val counterOfferAmount: Double? = null
)

/**
 * Needs an exact key match; any unknown string, e.g. "rejected", falls back to ACTIVE instead of
 * failing.
 */
fun String.toMyOfferState(): MyOfferState {
    for (myOfferState in MyOfferState.values()) {
        if (myOfferState.key == this)
            return myOfferState
    }
    return MyOfferState.ACTIVE
}
