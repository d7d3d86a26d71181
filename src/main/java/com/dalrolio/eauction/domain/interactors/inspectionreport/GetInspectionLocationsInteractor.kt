/*
 * Loads the inspection locations of one city, given as Input.cityId, and returns them as Success,
 * or any Throwable from the repository as Fail after printing its stack trace.
 */
package com.dalrolio.eauction.domain.interactors.inspectionreport

import com.dalrolio.eauction.domain.entities.InspectionLocation
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class GetInspectionLocationsInteractor @Inject constructor(
        private val auctionRepository: AuctionRepository
) : Interactor<GetInspectionLocationsInteractor.Input, CompleteResult<List<InspectionLocation>>> {

    override suspend fun invoke(input: Input): CompleteResult<List<InspectionLocation>> {
        try {
            val auctions = auctionRepository.getInspectionLocations(input.cityId)
            return Success(data = auctions)
        } catch (thr: Throwable) {
            thr.printStackTrace()
            return Fail(throwable = thr)
        }
    }

    /**
     * Wraps the single cityId argument so the class fits the Interactor contract, which takes one
     * input value; the id goes to the repository unchanged.
     */
    data class Input(val cityId: Int)
}
