/*
 * Loads one page of the signed-in user's auctions and prepares them for display. The user's id
 * comes from UserRepository and is passed, with the type, sale type and page, to
 * AuctionRepository. The next value is then rewritten through getPage, and view data is built on
 * each auction. Any error is returned as Fail instead of being thrown.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.entities.SearchResult
import com.dalrolio.eauction.domain.extensions.getPage
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.UserRepository

import javax.inject.Inject

class GetUserAuctionInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository,
    private val userRepository: UserRepository
) : Interactor<GetUserAuctionInteractor.Input, CompleteResult<SearchResult>> {

    data class Input(
        val type: String,
        val page: String,
        val saleType: String
    )

    override suspend fun invoke(input: Input): CompleteResult<SearchResult>{
        return try{

            val userInfo = userRepository.getUser()
            // The !! throws NullPointerException when getUser returns null, and the catch below
            // turns that into Fail.
            val searchResult = auctionRepository.getUserAuctions(userInfo!!.userId, input.type, input.saleType, input.page).run {
                this.copy(next = this.next.getPage())
            }
            searchResult.auctions.forEach {
                it.createAuctionViewData()
                // The state is set after createAuctionViewData, so for type "new" every auction
                // ends as Requested whatever that call set.
                if(input.type == "new"){
                    it.bidState = BidState.Requested
                }
            }
            Success(searchResult)
        }catch (exception: Throwable){
            exception.printStackTrace()
            Fail(exception)
        }
    }

}
