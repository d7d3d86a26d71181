/*
 * Loads the cities offered for inspection from the auction repository and wraps the outcome in a
 * CompleteResult, so callers branch on Success or Fail instead of catching errors.
 */
package com.dalrolio.eauction.domain.interactors.inspectionreport

import com.dalrolio.eauction.domain.entities.InspectionCity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class GetInspectionCitiesInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<Unit, CompleteResult<List<InspectionCity>>> {

    override suspend fun invoke(input: Unit): CompleteResult<List<InspectionCity>> {
        try {
            val auctions = auctionRepository.getInspectionLocationCities()
            return Success(data = auctions)
        } catch (thr: Throwable) {
            thr.printStackTrace()
            return Fail(throwable = thr)
        }
    }
}
