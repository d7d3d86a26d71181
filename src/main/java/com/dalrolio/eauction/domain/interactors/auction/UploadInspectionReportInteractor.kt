/*
 * Uploads an inspection report for one auction through AuctionRepository. The updated Auction
 * comes back wrapped in Success, and any error comes back wrapped in Fail, so a failure is
 * returned as a value rather than thrown.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadInspectionReportInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<UploadInspectionReportInteractor.Input, CompleteResult<Auction>> {

    /**
     * The three Input fields go to the repository unchanged, in the order auction id, type,
     * report.
     */
    override suspend fun invoke(input: Input): CompleteResult<Auction> {
        return try {
            Success(
                auctionRepository.uploadInspectionReport(
                    input.auctionId,
                    input.type,
                    input.report
                )
            )
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Fail(throwable)
        }
    }

    /**
     * Holds multipart pieces the caller has already built: the type as a RequestBody and the file
     * as a MultipartBody.Part.
     */
    data class Input(
        val auctionId: String,
        val type: RequestBody,
        val report: MultipartBody.Part
    )

}
