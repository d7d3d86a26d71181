/*
 * Asks AuctionRepository to initialise a new auction and returns the resulting InitAuctionItem as
 * Success. Any Throwable is printed and returned as Fail, matching the other auction interactors.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.InitAuctionItem
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository

import javax.inject.Inject

class InitBlankAuctionInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<InitBlankAuctionInteractor.Input, CompleteResult<InitAuctionItem>> {

    data class Input(val dummy: String?)

    override suspend fun invoke(input: Input): CompleteResult<InitAuctionItem>{
        return try{

            // The repository call takes no arguments, so the result does not depend on the Input
            // passed in.
            val items = auctionRepository.initAuction()
            Success(items)
        }catch (exception: Throwable){
            exception.printStackTrace()
            Fail(exception)
        }
    }

}
