/*
 * Looks up the highest-bid detail for one auction through AuctionRepository and returns it as
 * Success. Any Throwable from the lookup has its stack trace printed and is returned as Fail, so
 * callers branch on the result rather than catching.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.HighestBid
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class GetHighestBidInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
): Interactor<GetHighestBidInteractor.Input, CompleteResult<HighestBid>> {
    override suspend fun invoke(input: Input): CompleteResult<HighestBid> {
        return try {
            Success(
                auctionRepository.getHighestBidDetail(
                    auctionId = input.auctionId
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

    /**
     * The id goes to getHighestBidDetail by name exactly as given, with no check here for zero or
     * negative values.
     */
    data class Input(val auctionId: Long)
}
