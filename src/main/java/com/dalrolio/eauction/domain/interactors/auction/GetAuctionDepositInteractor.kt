/*
 * Reads the auction deposit from the repository without taking any input. The value is wrapped in
 * Success, and any throwable is printed and returned as Fail, so callers never see an exception
 * from here.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.AuctionDeposit
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository

import javax.inject.Inject

class GetAuctionDepositInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<Unit, CompleteResult<AuctionDeposit>> {

    override suspend fun invoke(input: Unit): CompleteResult<AuctionDeposit> {
        return try {
            Success(auctionRepository.depositAmount())
        } catch (t: Throwable) {
            // The stack trace goes to standard error only, while the throwable itself is kept in
            // the returned Fail for the caller to handle.
            t.printStackTrace()
            Fail(t)
        }
    }
}
