/*
 * Submits a request form made of six free-text fields to the live auction repository. It reports
 * Success(true) once the call returns, or Fail with the caught error after printing its stack
 * trace.
 */
package com.dalrolio.eauction.domain.interactors.liveauction

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.LiveAuctionRepository
import javax.inject.Inject

class RequestFormInteractor @Inject constructor(
    private val liveAuctionRepository: LiveAuctionRepository
) : Interactor<RequestFormInteractor.Input, CompleteResult<Boolean>> {

    override suspend fun invoke(input: Input): CompleteResult<Boolean> {
        return try {
            // Arguments are passed in the same order as Input declares them, and nothing is
            // validated here, so empty strings go through unchanged.
            liveAuctionRepository.requestForm(
                input.name,
                input.email,
                input.mobile,
                input.description,
                input.venue,
                input.requestedDate
            )
            Success(true)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Fail(ex)
        }
    }

    /**
     * requestedDate is a plain String, and this class does no date parsing.
     */
    data class Input(val name: String, val email: String, val mobile: String, val description: String, val venue: String, val requestedDate: String)
}
