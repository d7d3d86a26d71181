/*
 * Fetches the buy-now result for the current user by reading the user id from UserRepository and
 * then asking AuctionRepository for it; the result is wrapped in Success, and any thrown error
 * becomes Fail, so callers never see an exception.
 */
package com.dalrolio.eauction.domain.interactors.sales

import com.dalrolio.eauction.domain.entities.BidAuctionResult
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class GetBuyNowInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository,
    private val userRepository: UserRepository
) : Interactor<Unit, CompleteResult<BidAuctionResult>> {

    override suspend operator fun invoke(input: Unit): CompleteResult<BidAuctionResult> {
        return try {
            // If getUser returns null, the !! throws NullPointerException, which the catch below
            // also turns into Fail.
            val userId = userRepository.getUser()!!.userId
            val result = auctionRepository.getBuyNow(userId,
                "buy-now-request")
            Success(result)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

}
