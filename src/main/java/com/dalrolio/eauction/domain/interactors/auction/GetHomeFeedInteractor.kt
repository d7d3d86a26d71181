/*
 * Loads the home feed's carousels for one sale type from AuctionRepository and returns them as
 * Success, after calling createAuctionViewData on their auctions. Any Throwable is printed and
 * returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class GetHomeFeedInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<GetHomeFeedInteractor.Input, CompleteResult<List<Carousel>>> {
    override suspend fun invoke(input: Input): CompleteResult<List<Carousel>> {
        return try {
            Success(
                auctionRepository.getHomeFeed(input.saleType).apply {
                    map { carousel ->
                        carousel.auctions?.map { auction ->
                            auction.createAuctionViewData()
                        }
                    }
                }
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

    data class Input(val saleType: String)
}
