/*
 * Loads one live auction's room by id through the repository, passing a boolean flag along with
 * it. The room, or any thrown error, is wrapped in a CompleteResult.
 */
package com.dalrolio.eauction.domain.interactors.liveauction

import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.LiveAuctionRepository

import javax.inject.Inject

class GetLiveAuctionInteractor @Inject constructor(
    private val liveAuctionRepository: LiveAuctionRepository
) : Interactor<GetLiveAuctionInteractor.Input, CompleteResult<AuctionRoom>> {
    override suspend fun invoke(input: Input): CompleteResult<AuctionRoom> {
        try {
            // activeLot goes to getLiveAuction untouched, so the repository alone decides what the
            // flag changes in the loaded room.
            val result = liveAuctionRepository.getLiveAuction(input.liveAuctionId, input.activeLot)
            return Success(result)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return Fail(throwable)
        }
    }

    /**
     * Holds the two values the call needs, kept together so the interactor fits the single-input
     * Interactor shape.
     */
    data class Input(val liveAuctionId: Long, val activeLot: Boolean)
}
