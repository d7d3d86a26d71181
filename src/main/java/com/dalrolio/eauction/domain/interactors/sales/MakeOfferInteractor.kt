/*
 * Submits an offer on an auction vehicle: the three Input fields go straight to
 * AuctionRepository.makeOffer, and its OfferResponse returns as Success, while any thrown error is
 * printed and returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.sales

import com.dalrolio.eauction.domain.entities.OfferResponse
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class MakeOfferInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<MakeOfferInteractor.Input, CompleteResult<OfferResponse>> {

    /**
     * The amount and currency code are passed on untouched, because no range or format check and
     * no conversion happens in this class.
     */
    data class Input(
        val auctionVehicleId: Int,
        val amount: Double,
        val currencyCode: String
    )

    override suspend operator fun invoke(input: Input): CompleteResult<OfferResponse> {
        return try {
            val result = auctionRepository.makeOffer(
                auctionVehicleId = input.auctionVehicleId,
                amount = input.amount,
                currencyCode = input.currencyCode
            )
            Success(result)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

}
