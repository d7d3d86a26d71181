/*
 * Accepts a sale bid from history by sending the vehicle id to the repository as a string
 * key-value map. It returns the OfferResponse as Success, or prints any Throwable raised along the
 * way and returns it as Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.OfferResponse
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class AcceptSaleHistoryInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<AcceptSaleHistoryInteractor.Input, CompleteResult<OfferResponse>> {

    data class Input(
        val auctionVehicleId: Int
    )

    override suspend fun invoke(input: Input): CompleteResult<OfferResponse> {
        return try {
            // Each call builds a fresh map holding a single entry keyed "auctionVehicleId", so id
            // 7 yields {auctionVehicleId="7"}. The map is built inside try, so any failure here
            // also comes back as Fail.
            val params = HashMap<String, String>()
            params["auctionVehicleId"] = input.auctionVehicleId.toString()

            val response = auctionRepository.acceptSaleBidFromHistory(params)
            Success(response)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }
}
