/*
 * Completes a payment step by passing the caller's StcOtpRequest to the user repository's
 * stcPayComplete and returning its StcOtpResponse in Success, or Fail with the caught throwable.
 */
package com.dalrolio.eauction.domain.interactors.payments

import com.dalrolio.eauction.domain.entities.StcOtpRequest
import com.dalrolio.eauction.domain.entities.StcOtpResponse
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class StcOtpCompleteInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<StcOtpCompleteInteractor.Input, CompleteResult<StcOtpResponse>> {

    override suspend fun invoke(input: Input): CompleteResult<StcOtpResponse> {
        return try {
            val request = input.request
            // The response is not checked here, so Success only means the call returned without
            // throwing; interpreting its contents is left to the caller.
            val response = userRepository.stcPayComplete(request)
            Success(response)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    data class Input(
        val request: StcOtpRequest
    )
}
