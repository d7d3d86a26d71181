/*
 * Buys an inspection report for one auction by calling the repository, then wraps the outcome in a
 * result. The returned price breakdown becomes Success, and any thrown error is printed and
 * returned as Fail, so callers of invoke get a result instead of an exception.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.InspectionReportPriceBreakdown
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class BuyInspectionReportInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<BuyInspectionReportInteractor.Input, CompleteResult<InspectionReportPriceBreakdown>> {

    override suspend fun invoke(
        input: Input
    ): CompleteResult<InspectionReportPriceBreakdown> {
        return try {
            // The auction id is passed through unchanged; no validation happens before the
            // repository call.
            val result = auctionRepository.buyInspectionReport(auctionId = input.auctionId)
            Success(result)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    data class Input(
        val auctionId: Long
    )
}
