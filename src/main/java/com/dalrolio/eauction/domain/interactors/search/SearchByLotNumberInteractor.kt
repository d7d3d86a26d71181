/*
 * Looks up one auction by its lot number, priced in the user's currency when that can be found.
 * The profile is read first, and any failure there is swallowed so the currency is null; then the
 * auction repository is queried with the lot number and that currency. Only a failure of the
 * search itself becomes Fail.
 */
package com.dalrolio.eauction.domain.interactors.search

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.ProfileRepository
import javax.inject.Inject

class SearchByLotNumberInteractor @Inject constructor(
        private val auctionRepository: AuctionRepository,
        private val profileRepository: ProfileRepository
) : Interactor<SearchByLotNumberInteractor.Input, CompleteResult<Auction>> {
    data class Input(
            val lotNumber: Int
    )

    override suspend operator fun invoke(input: Input): CompleteResult<Auction> {

        // Without a profile the search still runs, just without a currency
        val currency = try {
            profileRepository.getProfile().currency
        } catch (e: Throwable) {
            null
        }

        /**
         * Unlike the profile step above, errors here are printed and returned to the caller as
         * Fail.
         */
        return try {
            val auction = auctionRepository.searchByLotNumber(
                    lotNumber = input.lotNumber,
                    currencyViewEnitity = currency
            )
            Success(auction)
        } catch (e: Throwable) {
            e.printStackTrace()
            return Fail(e)
        }
    }
}
