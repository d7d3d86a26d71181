/*
 * Fetches the auction carousels for one category and sale type straight from the repository. The
 * list is wrapped in Success, and any throwable is printed and returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository

import javax.inject.Inject

class GetAuctionsListInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<GetAuctionsListInteractor.Input, CompleteResult<List<Carousel>>> {

    override suspend fun invoke(input: Input): CompleteResult<List<Carousel>> {
        return try {
            // No filtering or mapping is done here, so the repository's list, empty or not, is
            // returned as is.
            Success(
                auctionRepository.getAuctionsList(
                    catId = input.catId,
                    saleType = input.saleType
                )
            )
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    /**
     * Both values are passed by name to the repository unchanged, and neither is checked here.
     */
    data class Input(
        val catId: Int,
        val saleType: String
    )
}
