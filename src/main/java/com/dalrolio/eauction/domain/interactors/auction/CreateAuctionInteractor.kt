/*
 * Creates an auction by reading app configs for a bank id and starting price, mapping the input's
 * key/value details into a request, creating it through the auction repository, then setting a
 * reference number from the current user's mobile and the lot. The config and user lookups run
 * outside the try, so their exceptions reach the caller instead of becoming Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.CreateAuctionRequest
import com.dalrolio.eauction.domain.entities.GeoLocationAddOn
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.extensions.toCreateAuctionRequest
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class CreateAuctionInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository,
    private val userRepository: UserRepository,
    val getAppConfigsInteractor: GetAppConfigsInteractor,
): Interactor<CreateAuctionInteractor.Input, CompleteResult<Auction>> {
    override suspend operator fun invoke(input: Input): CompleteResult<Auction> {

        // Both stay 0 unless configs return Success, which gives bank id 0 and starting price 0.0.
        var bankId = 0
        var bidPrice = 0.0

        val appConfig = getAppConfigsInteractor(Unit)

        if (appConfig is Success) {
            // Takes only the first bank; an empty list throws here, outside the try.
            bankId = appConfig.data.banks.first().id
            bidPrice = appConfig.data.bidStartingPrice.amount
        }

        val user: UserViewEntity? = userRepository.getUser()

        try {

            val createAuctionRequest: CreateAuctionRequest =
                input.auctionDetails.toCreateAuctionRequest(
                    type = input.type,
                    startingPrice = bidPrice,
                    favouriteBankId = bankId,
                    geoLocation = input.geo_location,
                    relist = input.relist
                )

            val auction: Auction = auctionRepository.createAuction(
                auctionId = input.auctionId,
                request = createAuctionRequest
            )
            // With no user, the !! throws, and the catch below returns it as Fail after the
            // repository call has finished.
            auction.referenceNumber = createReferenceNumber(user!!, auction)

            return Success(auction)
        } catch (e: Throwable) {
            e.printStackTrace()
            return Fail(throwable = e)
        }
    }

    private fun createReferenceNumber(user: UserViewEntity, auction: Auction): String {
        // Strips spaces from the mobile and appends the lot: mobile "07 12" with lot 5 gives
        // "07125", and a null mobile leaves just the lot.
        return "${user.mobile?.replace(" ", "").orEmpty()}${auction.lot}"
    }

    data class Input(
        val type: Int,
        val auctionId: String,
        val auctionDetails: List<Pair<String, String>>,
        val geo_location: List<GeoLocationAddOn>?,
        val relist: Boolean = false
    )
}
