/*
 * Loads the offers for one auction, named by the auctionId in Input, from AuctionRepository; the
 * list comes back as Success, and any thrown error is printed and returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.sales

import com.dalrolio.eauction.domain.entities.MyOffer
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class GetSaleOffersInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<GetSaleOffersInteractor.Input, CompleteResult<List<MyOffer>>> {

    /**
     * Input carries only the auction id, which is passed through unchanged as the named auctionId
     * argument.
     */
    data class Input(
        val auctionId: String
    )

    override suspend operator fun invoke(input: Input): CompleteResult<List<MyOffer>> {
        return try {
            val result = auctionRepository.getAuctionOffers(auctionId = input.auctionId)
            Success(result)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

}
