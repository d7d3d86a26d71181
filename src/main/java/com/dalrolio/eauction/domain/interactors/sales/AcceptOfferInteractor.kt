/*
 * Accepts one sale offer by its id through AuctionRepository. The id from Input is passed to
 * acceptOffer, and the returned OfferResponse is wrapped in Success; any throwable is printed and
 * returned as Fail. DeclineOfferInteractor follows the same path with declineOffer.
 */
package com.dalrolio.eauction.domain.interactors.sales

import com.dalrolio.eauction.domain.entities.OfferResponse
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class AcceptOfferInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<AcceptOfferInteractor.Input, CompleteResult<OfferResponse>> {

    data class Input(val auctionVehicleSaleOfferId: Int)

    override suspend operator fun invoke(input: Input): CompleteResult<OfferResponse> {
        return try {
            Success(auctionRepository.acceptOffer(input.auctionVehicleSaleOfferId))
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}
