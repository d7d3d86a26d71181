package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.DeliveryMethod
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

/**
 * Delivery methods for finalising one auction, or for a new listing, depending on the given
 * coordinates.
 */
class GetDeliveryMethodsInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<GetDeliveryMethodsInteractor.Input, CompleteResult<List<DeliveryMethod>>> {

    override suspend fun invoke(input: Input): CompleteResult<List<DeliveryMethod>> {
        // Arguments go positionally as latitude, longitude, auctionId, so swapping the two Doubles
        // would still compile. Any Throwable is printed and returned as Fail.
        // With no auction (0, a listing in the sell flow) the methods are the location's alone.
        return try {
            Success(
                if (input.auctionId == 0L) auctionRepository.getDeliveryMethods(input.latitude, input.longitude)
                else auctionRepository.getDeliveryMethodsForFinalizeAuction(
                    input.latitude,
                    input.longitude,
                    input.auctionId
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

    data class Input(
        val latitude: Double,
        val longitude: Double,
        val auctionId: Long
    )

}
