/*
 * Fetches one page of inspection reports and returns it as Success with nextPage filled in, or as
 * Fail after printing the stack trace of any Throwable.
 */
package com.dalrolio.eauction.domain.interactors.inspectionreport

import com.dalrolio.eauction.domain.entities.AdvancedInspectionReportResult
import com.dalrolio.eauction.domain.extensions.getPage
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class GetInspectionReportsInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<GetInspectionReportsInteractor.Input, CompleteResult<AdvancedInspectionReportResult>> {

    override suspend fun invoke(input: Input): CompleteResult<AdvancedInspectionReportResult> {
        try {
            val response = auctionRepository.getInspectionReports(input.page)
            // copy keeps every other field of the response and replaces only nextPage with what
            // getPage derives from the response's next value.
            return Success(
                data = response.copy(
                    nextPage = response.next.getPage()
                )
            )
        } catch (thr: Throwable) {
            thr.printStackTrace()
            return Fail(throwable = thr)
        }
    }

    /**
     * page goes to the repository as is, null included.
     */
    data class Input(val page: String?)
}
