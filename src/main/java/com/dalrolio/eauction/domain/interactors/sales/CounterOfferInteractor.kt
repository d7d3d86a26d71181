/*
 * Sends a counter offer on one sale offer through AuctionRepository. The three Input fields are
 * passed by name to counterOffer, so the amount travels with its own currency code and no currency
 * is assumed here; the OfferResponse comes back as Success, and any throwable is printed and
 * returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.sales

import com.dalrolio.eauction.domain.entities.OfferResponse
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class CounterOfferInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<CounterOfferInteractor.Input, CompleteResult<OfferResponse>> {

    data class Input(
        val auctionVehicleSaleOfferId: Int,
        val counterOfferAmount: Double,
        val currencyCode: String
    )

    override suspend operator fun invoke(input: Input): CompleteResult<OfferResponse> {
        return try {
            Success(
                auctionRepository.counterOffer(
                    auctionVehicleSaleOfferId = input.auctionVehicleSaleOfferId,
                    counterOfferAmount = input.counterOfferAmount,
                    currencyCode = input.currencyCode
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}
