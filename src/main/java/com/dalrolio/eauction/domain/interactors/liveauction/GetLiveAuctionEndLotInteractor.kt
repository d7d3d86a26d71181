/*
 * Asks the live auction repository, through getLiveAuctionEndLot, for the room data of one lot
 * within one live auction. The room is returned as Success, and any thrown error becomes Fail
 * after its stack trace is printed.
 */
package com.dalrolio.eauction.domain.interactors.liveauction

import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.LiveAuctionRepository

import javax.inject.Inject

class GetLiveAuctionEndLotInteractor @Inject constructor(
    private val liveAuctionRepository: LiveAuctionRepository
) : Interactor<GetLiveAuctionEndLotInteractor.Input, CompleteResult<AuctionRoom>> {
    override suspend fun invoke(input: Input): CompleteResult<AuctionRoom> {
        try {
            // Both ids are read from Input here and passed in this order: auction id first, lot id
            // second.
            val result = liveAuctionRepository.getLiveAuctionEndLot(input.liveAuctionId, input.lotId)
            return Success(result)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return Fail(throwable)
        }
    }

    /**
     * Neither id is checked here, so zero or negative values reach the repository unchanged.
     */
    data class Input(val liveAuctionId: Long, val lotId: Long)
}
