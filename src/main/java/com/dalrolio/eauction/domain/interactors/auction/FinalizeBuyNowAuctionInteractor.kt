/*
 * Finalizes a buy-now auction by building a FinalizeBuyNowAuctionRequest from the auction id, the
 * optional sale offer id and delivery settings parsed from Input. The request goes to
 * AuctionRepository together with the first configured bank. The user is read before the request
 * so its mobile can form the reference set on the returned data. Anything thrown in the request
 * step becomes Fail; otherwise the result is wrapped in Success.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Coordinates
import com.dalrolio.eauction.domain.entities.Delivery
import com.dalrolio.eauction.domain.entities.FinalizeAuctionData
import com.dalrolio.eauction.domain.entities.FinalizeBuyNowAuctionRequest
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class FinalizeBuyNowAuctionInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository,
    private val userRepository: UserRepository,
    val getAppConfigsInteractor: GetAppConfigsInteractor
) : Interactor<FinalizeBuyNowAuctionInteractor.Input, CompleteResult<FinalizeAuctionData>> {
    override suspend fun invoke(input: Input): CompleteResult<FinalizeAuctionData> {
        val appConfigResult = getAppConfigsInteractor.invoke(Unit)

        val bankId = when (appConfigResult) {
            is Success -> appConfigResult.data.banks.first().id
            else -> 0L
        }
        // The whole first bank object is handed to the repository; when the configs call is not a
        // Success this stays null.
        val selectedBank = when (appConfigResult) {
            is Success -> appConfigResult.data.banks.first()
            else -> null
        }

        val user = userRepository.getUser()!!

        var deliveryMethod = 0
        var locationAddress = ""
        var deliveryLat = 0.0
        var deliveryLng = 0.0

        // Unknown keys are skipped and the last value for a repeated key wins; keys that never
        // appear keep the defaults above.
        input.auctionDetails.forEach {
            when (it.first) {
                "deliveryMethod" -> deliveryMethod = it.second.toInt()
                "locationAddress" -> locationAddress = it.second
                "deliveryLat" -> deliveryLat = it.second.toDouble()
                "deliveryLng" -> deliveryLng = it.second.toDouble()
            }
        }

        // A null selectedBank makes the !! below throw inside this try, so a failed configs call
        // ends as Fail without reaching the repository.
        return try {
            // Delivery is attached only for a positive deliveryMethod; with no deliveryMethod pair
            // it stays 0 and delivery is null, while locationAddress defaults to an empty string.
            val result = FinalizeBuyNowAuctionRequest(
                auctionVehicleId = input.auctionId,
                auctionVehicleSaleOfferId = input.auctionVehicleSaleOfferId,
                delivery = if (deliveryMethod > 0)
                    Delivery(Coordinates(deliveryLat, deliveryLng), deliveryMethod, locationAddress)
                else null
            ).let { auctionRepository.finalizeBuyNowAuction(it, selectedBank!!) }

            Success(
                data = result.copy(
                    reference = createReferenceNumber(user, input.lotNumber)
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

    /**
     * Removes every space from the mobile and appends the lot number, e.g. "55 12" with lot 7
     * gives "55127".
     */
    private fun createReferenceNumber(user: UserViewEntity, lotNumber: Long): String {
        return "${user.mobile!!.replace(" ", "")}${lotNumber}"
    }

    /**
     * auctionVehicleSaleOfferId defaults to null, so callers may omit it; it is passed unchanged
     * into the request.
     */
    data class Input(
        val auctionDetails: List<Pair<String, String>>,
        val auctionId: Long,
        val auctionVehicleSaleOfferId: Long? = null,
        val lotNumber: Long
    )
}
