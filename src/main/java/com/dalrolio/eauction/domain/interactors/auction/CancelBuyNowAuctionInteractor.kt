/*
 * Cancels a buy-now auction for one auction vehicle through the repository and turns the outcome
 * into a CompleteResult. The Auction returned by the repository is wrapped in Success, and any
 * thrown error is printed and wrapped in Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class CancelBuyNowAuctionInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<CancelBuyNowAuctionInteractor.Input, CompleteResult<Auction>> {

    override suspend fun invoke(
        input: Input
    ): CompleteResult<Auction> {
        return try {

            val result = auctionRepository.cancelBuyNowAuction(
                auctionVehicleId = input.auctionVehicleId
            )

            Success(result)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    /**
     * Carries the auction vehicle id, which is forwarded unchanged to cancelBuyNowAuction.
     */
    data class Input(
        val auctionVehicleId: Long
    )
}
