/*
 * Requests a buy-now price breakdown for an auction vehicle. Optional key/value auction details
 * are folded into delivery settings, which become a Delivery only when a delivery method is given.
 * That request is sent with the vehicle and sale offer ids to the auction repository. The
 * breakdown, or any error thrown inside the try, comes back as Success or Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Coordinates
import com.dalrolio.eauction.domain.entities.Delivery
import com.dalrolio.eauction.domain.entities.PreviewAuctionRequest
import com.dalrolio.eauction.domain.entities.PreviewPriceBreakDown
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository

import javax.inject.Inject

class PreviewBuyNowInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository,
    val getAppConfigsInteractor: GetAppConfigsInteractor
) : Interactor<PreviewBuyNowInteractor.Input, CompleteResult<PreviewPriceBreakDown>> {
    data class Input(
        val auctionVehicleId: Long,
        val auctionVehicleSaleOfferId: Long?,
        val auctionDetails: List<Pair<String, String>>? = null
    )

    override suspend fun invoke(input: Input): CompleteResult<PreviewPriceBreakDown> {
        /**
         * The defaults stay when a key is absent or auctionDetails is null. Unknown keys are
         * ignored, and a repeated key keeps its last value.
         */
        var deliveryMethod = 0
        var locationAddress = ""
        var deliveryLat = 0.0
        var deliveryLng = 0.0
        /**
         * Parsing runs before the try, so a non-numeric deliveryMethod, deliveryLat or deliveryLng
         * throws NumberFormatException out of invoke instead of becoming a Fail.
         */
        input.auctionDetails?.forEach {
            when (it.first) {
                "deliveryMethod" -> deliveryMethod = it.second.toInt()
                "locationAddress" -> locationAddress = it.second
                "deliveryLat" -> deliveryLat = it.second.toDouble()
                "deliveryLng" -> deliveryLng = it.second.toDouble()
            }
        }
        return try {
            // Only a positive method builds a Delivery, and the method number is stored as its
            // capacity. For example, deliveryMethod 0 or -1 gives null, so the request carries no
            // delivery.
            val delivery = if (deliveryMethod > 0) Delivery(
                coordinates = Coordinates(
                    deliveryLat, deliveryLng
                ),
                capacity = deliveryMethod,
                address = locationAddress
            ) else null
            val previewRequest = PreviewAuctionRequest(
                delivery = delivery
            )
            val previewPriceBreakDown = auctionRepository.previewBuyNow(
                input.auctionVehicleId,
                input.auctionVehicleSaleOfferId,
                previewRequest
            )
            return Success(previewPriceBreakDown)

        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }


}
