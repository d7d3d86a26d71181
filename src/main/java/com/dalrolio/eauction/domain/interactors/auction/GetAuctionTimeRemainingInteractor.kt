/*
 * Refreshes the time left on an auction the caller already holds. Only the auction's id is sent to
 * the repository. The answer replaces timeRemaining on a copy, which is then run through
 * createAuctionViewData again. Any throwable becomes Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository

import javax.inject.Inject

class GetAuctionTimeRemainingInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<GetAuctionTimeRemainingInteractor.Input, CompleteResult<Auction>> {

    override suspend fun invoke(input: Input): CompleteResult<Auction> {
        return try {
            val remainingAuctionTime = auctionRepository.getAuctionTimeRemaining(input.auction.id)

            // The input auction is not modified. The caller gets a new instance and must use it in
            // place of the old one.
            Success(
                input.auction
                    .copy(timeRemaining = remainingAuctionTime)
                    .createAuctionViewData()
            )

        } catch (t: Throwable) {
            // Failure leaves the caller with only the original auction from Input.
            t.printStackTrace()
            Fail(t)
        }
    }

    data class Input(
        val auction: Auction
    )
}
