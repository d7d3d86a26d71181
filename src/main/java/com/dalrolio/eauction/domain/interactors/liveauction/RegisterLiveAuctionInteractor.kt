/*
 * Registers the user for a live auction, with the onSite flag saying whether they attend in
 * person, by calling the repository. The RegisterAuction it returns is wrapped in Success, while
 * any thrown error is printed and returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.liveauction

import com.dalrolio.eauction.domain.entities.RegisterAuction
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.LiveAuctionRepository
import javax.inject.Inject

class RegisterLiveAuctionInteractor @Inject constructor(
    private val liveAuctionRepository: LiveAuctionRepository
): Interactor<RegisterLiveAuctionInteractor.Input, CompleteResult<RegisterAuction>> {
    override suspend fun invoke(input: Input): CompleteResult<RegisterAuction> {
        return try {
            val response = liveAuctionRepository.registerForLiveAuction(
                input.liveAuctionId,
                input.onSite
            )
            // The repository result is passed through unchanged, with no checks added here.
            Success(response)
        } catch (ex: Throwable) {
            // Every Throwable ends here, so callers always receive a CompleteResult and never an
            // exception.
            ex.printStackTrace()
            Fail(ex)
        }
    }
    data class Input(val liveAuctionId: Long, val onSite: Boolean)
}
