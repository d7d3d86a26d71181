/*
 * Loads the offers list from AuctionRepository with no input and returns it as Success, or as Fail
 * carrying whatever was thrown after printing its stack trace.
 */
package com.dalrolio.eauction.domain.interactors.sales

import com.dalrolio.eauction.domain.entities.MyOffer
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class GetMyOffersInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<Unit, CompleteResult<List<MyOffer>>> {

    override suspend operator fun invoke(input: Unit): CompleteResult<List<MyOffer>> {
        return try {
            val result = auctionRepository.getMyOffers()
            Success(result)
        } catch (e: Throwable) {
            // Throwable is caught here, so errors of any kind end in Fail rather than reaching the
            // caller.
            e.printStackTrace()
            Fail(e)
        }
    }

}
