/*
 * Fetches the current user's deposit from AuctionRepository and wraps it in Success. Any Throwable
 * from the call is printed and returned as Fail, so callers branch on the result type rather than
 * catching exceptions themselves.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Deposit
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository

import javax.inject.Inject

class GetUserDepositInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<Unit, CompleteResult<Deposit>> {

    override suspend fun invoke(input: Unit): CompleteResult<Deposit>{
        return try{

            val deposit = auctionRepository.getUserDeposit()

            Success(deposit)
        }catch (exception: Throwable){
            exception.printStackTrace()
            Fail(exception)
        }
    }

}
