/*
 * Sends an accept action for a bid taken from a vehicle's auction history and wraps the
 * repository's OfferResponse in a CompleteResult. The caller builds an Input and invokes it from a
 * coroutine, then gets Success or Fail; any Throwable is printed and returned, never rethrown.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.OfferResponse
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class AcceptAuctionHistoryInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<AcceptAuctionHistoryInteractor.Input, CompleteResult<OfferResponse>> {

    data class Input(
        val auctionVehicleId: Int,
        val action: String
    )

    override suspend fun invoke(input: Input): CompleteResult<OfferResponse> {
        return try {
            // The numeric id is sent as its decimal string, so 42 becomes "42". The action string
            // is passed on unchanged, with no check on its value.
            val response = auctionRepository.acceptAuctionBidFromHistory(
                input.auctionVehicleId.toString(),
                input.action
            )
            Success(response)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }
}
