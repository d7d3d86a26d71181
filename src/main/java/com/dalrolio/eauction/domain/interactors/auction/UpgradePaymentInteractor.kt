/*
 * Asks the auction repository for the upgrade payment of one auction vehicle and wraps the result
 * in a CompleteResult. A successful call becomes Success, and any Throwable is printed and
 * returned as Fail, so callers branch on the result instead of catching exceptions.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.UpgradePayment
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class UpgradePaymentInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<UpgradePaymentInteractor.Input, CompleteResult<UpgradePayment>> {

    data class Input(
        val auctionVehicleId: Long
    )

    override suspend fun invoke(input: Input): CompleteResult<UpgradePayment> {
        return try {
            // The id is passed through unchanged; this class does no checks on it.
            val upgradePayment = auctionRepository.upgradePayment(input.auctionVehicleId)
            Success(upgradePayment)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}
