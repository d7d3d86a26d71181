/*
 * Loads one page of past live auctions and rewrites the result's next field before returning it.
 * The page string from Input goes to the repository. The returned next value is run through the
 * getPage extension, and a copy of the result carries that converted value instead.
 */
package com.dalrolio.eauction.domain.interactors.liveauction

import com.dalrolio.eauction.domain.entities.PastLiveAuctionsResult
import com.dalrolio.eauction.domain.extensions.getPage
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.LiveAuctionRepository

import javax.inject.Inject

class GetPastLiveAuctionsInteractor @Inject constructor(
    private val liveAuctionRepository: LiveAuctionRepository
) : Interactor<GetPastLiveAuctionsInteractor.Input, CompleteResult<PastLiveAuctionsResult>> {
    override suspend fun invoke(input: Input): CompleteResult<PastLiveAuctionsResult> {
        try {
            val result = liveAuctionRepository.getPastLiveAuctions(input.page)

            // getPage runs inside the try, so an exception it throws also ends as Fail rather than
            // escaping.
            val nextNumber = result.next.getPage()

            // copy keeps every other field of the repository result and replaces only next.
            return Success(result.copy(next = nextNumber))
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return Fail(throwable)
        }
    }

    /**
     * page is a string handed to the repository unchanged.
     */
    data class Input(val page: String)
}
