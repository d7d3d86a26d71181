/*
 * Sends one bid for a vehicle in a live auction to the repository inside a suspendable interactor.
 * A normal return becomes Success(true) and any thrown error becomes Fail carrying that error, so
 * callers branch on the result rather than catching.
 */
package com.dalrolio.eauction.domain.interactors.liveauction

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.LiveAuctionRepository
import javax.inject.Inject

class PlaceBidInteractor @Inject constructor(
    private val liveAuctionRepository: LiveAuctionRepository
) : Interactor<PlaceBidInteractor.Input, CompleteResult<Boolean>> {

    override suspend fun invoke(input: Input): CompleteResult<Boolean> {
        return try {
            liveAuctionRepository.placeBid(
                input.liveAuctionId,
                input.auctionVehicleId,
                input.auctionedPrice
            )
            // Any value the repository call returns is ignored, so true only signals that the call
            // finished without throwing.
            Success(true)
        } catch (ex: Throwable) {
            // Catching Throwable turns every failure, coroutine cancellation included, into Fail
            // instead of letting it propagate.
            ex.printStackTrace()
            Fail(ex)
        }
    }

    data class Input(val liveAuctionId: Long, val auctionVehicleId: Long, val auctionedPrice: Int)
}
