/*
 * Withdraws an earlier offer by passing its offer id to AuctionRepository.withdrawOffer and
 * returns the repository's OfferResponse as Success; anything thrown is printed and returned as
 * Fail, so callers check the result type rather than catch.
 */
package com.dalrolio.eauction.domain.interactors.sales

import com.dalrolio.eauction.domain.entities.OfferResponse
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class WithdrawOfferInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<WithdrawOfferInteractor.Input, CompleteResult<OfferResponse>> {

    /**
     * The offer is keyed by its own id, auctionVehicleSaleOfferId.
     */
    data class Input(
        val auctionVehicleSaleOfferId: Int
    )

    /**
     * Unlike making an offer, withdrawal needs no vehicle id, amount or currency, so only the
     * offer id is sent.
     */
    override suspend operator fun invoke(input: Input): CompleteResult<OfferResponse> {
        return try {
            val result = auctionRepository.withdrawOffer(
                auctionVehicleSaleOfferId = input.auctionVehicleSaleOfferId
            )
            Success(result)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

}
