/*
 * Loads one page of the current user's bid auctions. It reads the user from UserRepository first,
 * then passes that user's id and the input's filters to AuctionRepository. It rewrites the
 * result's next field through getPage and calls createAuctionViewData on every listed auction. Any
 * Throwable, including a missing user, is printed and returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.BidAuctionResult
import com.dalrolio.eauction.domain.extensions.getPage
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class GetMyBidAuctionInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository,
    private val userRepository: UserRepository
) : Interactor<GetMyBidAuctionInteractor.Input, CompleteResult<BidAuctionResult>> {
    override suspend fun invoke(input: Input): CompleteResult<BidAuctionResult> {
        return try {
            // getUser must run first because its userId drives the query; if it returns null, the
            // !! below throws NullPointerException, which ends up as Fail.
            val user = userRepository.getUser()
            val result = auctionRepository.getMyBidAuctions(
                userId = user!!.userId,
                type = input.type,
                saleType = input.saleType,
                page = input.page
            ).run {
                // copy keeps every other field and replaces next with whatever getPage derives
                // from it.
                copy(next = this.next.getPage())
            }.apply {
                // This runs on the copied result, so the object passed to Success is the one whose
                // auctions were visited.
                auctions.forEach { auctionBidResult ->
                    auctionBidResult.apply {
                        auction.createAuctionViewData()
                    }
                }
            }
            Success(result)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

    data class Input(
        val type: String,
        val saleType: String,
        val page: String
    )
}
