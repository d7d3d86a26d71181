/*
 * Fetches the carousels for a business and auction vehicle type, runs createAuctionViewData on
 * each auction in them, and returns the repository's list in Success, or Fail if any step throws.
 */
package com.dalrolio.eauction.domain.interactors.business

import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.BusinessRepository
import javax.inject.Inject

class GetListsUsingBusinessInteractor @Inject constructor(
    private val businessRepository: BusinessRepository
) : Interactor<GetListsUsingBusinessInteractor.Input, CompleteResult<List<Carousel>>> {

    override suspend operator fun invoke(input: Input): CompleteResult<List<Carousel>> =
        try {
            // apply returns the list it was called on, so Success carries the repository's
            // carousels themselves, not the lists built by the inner map calls.
            Success(businessRepository.getListsUsingBusiness(input.businessId, input.auctionVehicleTypeId).apply {
                // The safe call skips carousels whose auctions is null.
                map { carousel ->
                    carousel.auctions?.map { auctionViewData ->
                        auctionViewData.createAuctionViewData()
                    }
                }
            })
        } catch (e: Throwable) {
            // Exceptions from createAuctionViewData also end up here, because it runs inside the
            // try.
            e.printStackTrace()
            Fail(e)
        }

    data class Input(
        val businessId: Long,
        val auctionVehicleTypeId: Int
    )
}
