/*
 * Builds a preview of an auction's final price breakdown. invoke scans the key/value auction
 * details for delivery fields and wraps them in a PreviewAuctionRequest. It then asks the
 * AuctionRepository for the breakdown, passing the vehicle id and the optional type. Errors from
 * the repository come back as Fail instead of being thrown.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Coordinates
import com.dalrolio.eauction.domain.entities.Delivery
import com.dalrolio.eauction.domain.entities.PreviewAuctionRequest
import com.dalrolio.eauction.domain.entities.PreviewPriceBreakDown
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class PreviewFinalizeAuctionInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<PreviewFinalizeAuctionInteractor.Input, CompleteResult<PreviewPriceBreakDown>> {


    data class Input(
        val auctionVehicleId : Long,
        val auctionDetails: List<Pair<String, String>>,
        val type: String?
    )

    override suspend fun invoke(input: Input): CompleteResult<PreviewPriceBreakDown> {
        var deliveryMethod = 0
        var locationAddress = ""
        var deliveryLat = 0.0
        var deliveryLng = 0.0
        /**
         * Unknown keys are ignored, and a repeated key keeps its last value. This parsing runs
         * before the try, so a non-numeric deliveryMethod or coordinate throws out of invoke
         * instead of becoming a Fail.
         */
        input.auctionDetails.forEach {
            when (it.first) {
                "deliveryMethod" -> deliveryMethod = it.second.toInt()
                "locationAddress" -> locationAddress = it.second
                "deliveryLat" -> deliveryLat = it.second.toDouble()
                "deliveryLng" -> deliveryLng = it.second.toDouble()
            }
        }

        return try {
            // Delivery is sent only when deliveryMethod is positive. With the key absent or set to
            // "0", the request carries null, and coordinates that were never given stay 0.0.
            val createAuctionRequest = PreviewAuctionRequest(if (deliveryMethod > 0) Delivery(Coordinates(deliveryLat, deliveryLng), deliveryMethod, locationAddress) else null)
            val result = auctionRepository.previewFinalizeAuction(
                input.auctionVehicleId,
                input.type,
                createAuctionRequest
            )
              Success(
                data = result
            )
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }
}
