/*
 * Finalizes an auction for the current user and returns Success with the finalize data, or Fail if
 * the request step throws. The bank id comes from the first configured bank and delivery settings
 * from key/value pairs in Input. The repository's answer is copied with a reference built from the
 * user's mobile and the lot number.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Buyer
import com.dalrolio.eauction.domain.entities.Coordinates
import com.dalrolio.eauction.domain.entities.Delivery
import com.dalrolio.eauction.domain.entities.FinalizeAuctionData
import com.dalrolio.eauction.domain.entities.FinalizeAuctionRequest
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class FinalizeAuctionInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository,
    private val userRepository: UserRepository,
    val getAppConfigsInteractor: GetAppConfigsInteractor
) : Interactor<FinalizeAuctionInteractor.Input, CompleteResult<FinalizeAuctionData>> {
    override suspend fun invoke(input: Input): CompleteResult<FinalizeAuctionData> {
        val appConfigResult = getAppConfigsInteractor.invoke(Unit)

        // Uses the first configured bank; if the configs call is not a Success, 0 is sent as the
        // buyer's bank id.
        val bankId = when (appConfigResult) {
            is Success -> appConfigResult.data.banks.first().id.toLong()
            else -> 0L
        }

        val user = userRepository.getUser()!!

        var deliveryMethod = 0
        var locationAddress: String? = ""
        var deliveryLat = 0.0
        var deliveryLng = 0.0

        // Unknown keys are ignored and a repeated key overwrites the earlier value, so the last
        // pair wins; absent keys keep the defaults above.
        input.auctionDetails.forEach {
            when (it.first) {
                "deliveryMethod" -> deliveryMethod = it.second.toInt()
                "locationAddress" -> locationAddress = it.second
                "deliveryLat" -> deliveryLat = it.second.toDouble()
                "deliveryLng" -> deliveryLng = it.second.toDouble()
            }
        }

        // Errors from the repository call or from building the reference are caught here and
        // returned as Fail instead of being thrown.
        return try {
            // Delivery is sent only when deliveryMethod is above 0: the pair ("deliveryMethod",
            // "2") builds a Delivery, while a missing key leaves 0 and sends null.
            val result = FinalizeAuctionRequest(
                Buyer(bankId),
                if (deliveryMethod > 0)
                    Delivery(Coordinates(deliveryLat, deliveryLng), deliveryMethod, locationAddress ?: "")
                else null
            ).let { auctionRepository.finalizeAuction(input.auctionId, input.type, it) }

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
     * Strips every space from the mobile and appends the lot number, e.g. mobile "55 12" with lot
     * 7 gives "55127".
     */
    private fun createReferenceNumber(user: UserViewEntity, lotNumber: Long): String {
        return "${user.mobile!!.replace(" ", "")}${lotNumber}"
    }

    data class Input(
        val auctionDetails: List<Pair<String, String>>,
        val auctionId: Long,
        val lotNumber: Long,
        val type: String?
    )
}
