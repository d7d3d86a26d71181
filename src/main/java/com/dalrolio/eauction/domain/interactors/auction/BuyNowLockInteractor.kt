/*
 * Locks a buy-now vehicle auction through the repository and reports the outcome without throwing.
 * The repository's BuyNowLockVehicleAuction comes back in Success, while any exception is printed
 * to the stack trace and returned in Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.BuyNowLockVehicleAuction
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class BuyNowLockInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<BuyNowLockInteractor.Input, CompleteResult<BuyNowLockVehicleAuction>> {

    override suspend fun invoke(
        input: Input
    ): CompleteResult<BuyNowLockVehicleAuction> {
        return try {

            // The lock is keyed by the auction vehicle id, not an auction id, matching the
            // repository's parameter.
            val result = auctionRepository.lockBuyNowAuction(
                auctionVehicleId = input.auctionVehicleId
            )

            Success(result)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    data class Input(
        val auctionVehicleId: Long
    )
}
