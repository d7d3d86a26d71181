/*
 * Submits a manual bid on an auction vehicle through the auction repository and reports the
 * repository's boolean answer as Success, or prints any thrown error and returns it as Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository

import javax.inject.Inject

class MakeBidInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<MakeBidInteractor.Input, CompleteResult<Boolean>> {
    /**
     * Callers that omit maxBidAmount send 0.0 to the repository.
     */
    data class Input(
        val auctionVehicleId: Long,
        val auctionedPrice: Double,
        val maxBidAmount: Double = 0.0
    )

    override suspend fun invoke(input: Input): CompleteResult<Boolean> {
        return try {
            val isBidSuccess = auctionRepository.makeBid(
                input.auctionVehicleId,
                input.auctionedPrice,
                input.maxBidAmount
            )
            // The repository's boolean is wrapped as is, so a rejected bid still yields
            // Success(false) rather than Fail.
            Success(isBidSuccess)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Fail(ex)
        }
    }


}
