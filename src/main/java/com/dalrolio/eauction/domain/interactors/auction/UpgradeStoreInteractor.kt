/*
 * Asks the auction repository for the upgrade store list of one auction vehicle, passing the
 * upgrades string along, and wraps the result in a CompleteResult. A successful call becomes
 * Success, and any Throwable is printed and returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.UpgradeStore
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class UpgradeStoreInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<UpgradeStoreInteractor.Input, CompleteResult<List<UpgradeStore>>> {

    data class Input(
        val auctionVehicleId: Long,
        val upgrades: String
    )

    override suspend fun invoke(input: Input): CompleteResult<List<UpgradeStore>> {
        return try {
            // The id and the upgrades string are passed through exactly as given.
            val list = auctionRepository.upgradeStore(input.auctionVehicleId, input.upgrades)
            Success(list)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}
