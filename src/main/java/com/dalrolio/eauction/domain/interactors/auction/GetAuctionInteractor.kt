/*
 * Loads one auction for display and fills in the fields that depend on the current user. The user
 * is read first, then the auction is fetched by id and device id and mapped with
 * createAuctionViewData. When a user exists, the delivery label and owned state are set from them.
 * A reference number built from the user's mobile and the lot is then stored on a copy of the
 * auction. Any throwable along the way is returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.UserRepository

import javax.inject.Inject

class GetAuctionInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository,
    private val userRepository: UserRepository
) : Interactor<GetAuctionInteractor.Input, CompleteResult<Auction>> {

    override suspend fun invoke(input: Input): CompleteResult<Auction> {

        return try {

            // getUser may return null, and then the delivery label and owned state are skipped
            // entirely.
            val user = userRepository.getUser()

            // Both ids come from Input unchanged, and mapping into view data happens before any
            // user-specific field is set.
            val auction = auctionRepository.getAuction(input.auctionId, input.deviceId)
                .createAuctionViewData()

            user?.let {
                // The user's city is the place named in the label. createDeliveryInfo writes
                // auction.deliveryInfoText in place rather than returning a value.
                createDeliveryInfo(auction, user.city)
                auction.createOwnedState(it)
            }

            // This runs whether or not a user was found, so every successful result carries a
            // reference number.
            val updatedAuction = auction.copy(
                referenceNumber = createReferenceNumber(user, auction.lot)
            )

            return Success(updatedAuction)

        } catch (t: Throwable) {
            // Errors from either repository or from the mapping all land here.
            t.printStackTrace()
            Fail(t)
        }
    }

    /**
     * Format mobile number to map creation reference number
     *
     * @return Formatted reference number
     */
    private fun createReferenceNumber(user: UserViewEntity?, lotNumber: Int): String {
        // Spaces are stripped, then the lot is appended. For example, "07 700 123" with lot 42
        // gives "0770012342". A null user or mobile gives "42".
        return user?.mobile?.replace(" ", "").orEmpty() + lotNumber
    }

    /**
     * Picks the label from the price. A price of zero gives free delivery, a price above zero
     * gives paid delivery, and a missing price or city falls back to collection only. A negative
     * price matches neither when branch, so the existing text is left unchanged.
     */
    private fun createDeliveryInfo(auction: Auction, deliveryInfoText: String?) {
        if (auction.deliveryPrice != null && deliveryInfoText != null) {

            when {

                // free delivery to users location
                auction.deliveryPrice == 0.0 -> {
                    // For price 0.0 and city "Leeds" this gives "{FREE_DELIVERY} {TO} Leeds |
                    // {COLLECT_FOR_FREE}". The braced tokens are written literally.
                    val deliveryInfoLabel = "{FREE_DELIVERY} {TO} $deliveryInfoText | {COLLECT_FOR_FREE}"

                    auction.deliveryInfoText = deliveryInfoLabel
                }

                // paid delivery to users location
                auction.deliveryPrice!! > 0.0 -> {
                    // The currency comes first, then the price as rendered by format(), then the
                    // city, with the collection option appended last.
                    val deliveryInfoLabel = "${auction.currency} ${(auction.deliveryPrice!!).format()} " +
                            "{DELIVERY_TO} $deliveryInfoText | {COLLECT_FOR_FREE}"

                    auction.deliveryInfoText = deliveryInfoLabel
                }
            }
        } else {
            auction.deliveryInfoText = "{COLLECT_FOR_FREE}"
        }
    }

    /**
     * The device id travels with the auction id on every fetch.
     */
    data class Input(
        val auctionId: Long,
        val deviceId: String
    )
}
