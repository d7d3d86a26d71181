/*
 * Requests a full price breakdown for an auction that is being created. It first loads the app
 * config and takes a bank id and a starting-price amount from it. It then turns the auction
 * details into a create request and asks the AuctionRepository for the breakdown.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.PriceBreakDown
import com.dalrolio.eauction.domain.extensions.toCreateAuctionRequest
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class PriceBreakDownInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository,
    val getAppConfigsInteractor: GetAppConfigsInteractor
) : Interactor<PriceBreakDownInteractor.Input, CompleteResult<PriceBreakDown>> {

    data class Input(
        val type: Int,
        val auctionDetails: List<Pair<String, String>>
    )

    override suspend fun invoke(input: Input): CompleteResult<PriceBreakDown> {

        val appConfigResult = getAppConfigsInteractor(Unit)
        /**
         * When the config load is not a Success, the bank id falls back to 0. first() throws on an
         * empty bank list, and this runs outside the try.
         */
        val bankId = if (appConfigResult is Success<*>) (appConfigResult.data as AppConfig).banks.first().id else 0
        /**
         * The config's bid starting price amount is what gets passed as the bid increment, or 0.0
         * when the config failed to load.
         */
        val hardCodedBidIncrement: Double = if (appConfigResult is Success<*>) {
            (appConfigResult.data as AppConfig).bidStartingPrice.amount
        } else {
            0.0
        }

        val auctionMap = input.auctionDetails.toMap().toMutableMap()

        return try {
            val createAuctionRequest = input.auctionDetails.toCreateAuctionRequest(
                input.type,
                hardCodedBidIncrement,
                bankId, null
            )
            val result = auctionRepository.getPriceBreakDown(
                createAuctionRequest
            )
            // A null breakdown fails the !! check inside the try, so it comes back as Fail.
            Success(
                data = result!!
            )
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }
}
