/*
 * Asks the user repository for a payments URL built from the caller's request and returns it
 * wrapped in Success, or Fail with the caught throwable.
 */
package com.dalrolio.eauction.domain.interactors.payments

import com.dalrolio.eauction.domain.entities.GetPaymentsUrlRequest
import com.dalrolio.eauction.domain.entities.PaymentsUrl
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class GetPaymentsUrlInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<GetPaymentsUrlInteractor.Input, CompleteResult<PaymentsUrl>> {

    override suspend fun invoke(input: Input): CompleteResult<PaymentsUrl> {
        return try {
            val request = input.request
            // The request is passed through unchanged, and the returned PaymentsUrl is not
            // inspected here, so whatever the repository yields reaches the caller as is.
            val response = userRepository.getPaymenstUrl(request)
            Success(response)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    data class Input(
        val request: GetPaymentsUrlRequest
    )
}
