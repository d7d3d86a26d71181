/*
 * Fetches the list of live auction rooms from the repository, with no input. The repository's
 * result is returned as Success, and any Throwable is printed and returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.liveauction

import com.dalrolio.eauction.domain.entities.LiveAuctionRoomsResult
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.LiveAuctionRepository

import javax.inject.Inject

class GetLiveAuctionListInteractor @Inject constructor(
    private val liveAuctionRepository: LiveAuctionRepository
) : Interactor<Unit, CompleteResult<LiveAuctionRoomsResult>> {
    override suspend fun invoke(input: Unit): CompleteResult<LiveAuctionRoomsResult> {
        try {
            val result = liveAuctionRepository.getLiveAuctions()
            // The result is passed on exactly as the repository gave it, with no filtering or
            // sorting at this layer.
            return Success(result)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return Fail(throwable)
        }
    }
}
