/*
 * Starts an STC Pay payment through UserRepository's stcPayInitiate, passing the
 * GetPaymentsUrlRequest from Input unchanged. Whatever the repository returns is wrapped in
 * Success without inspection; only a thrown error is printed and returned as Fail, so callers
 * still have to examine the response itself to learn how the payment went.
 */
package com.dalrolio.eauction.domain.interactors.payments

import com.dalrolio.eauction.domain.entities.GetPaymentsUrlRequest
import com.dalrolio.eauction.domain.entities.StcInitiateResponse
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class StcPayInitInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<StcPayInitInteractor.Input, CompleteResult<StcInitiateResponse>> {

    data class Input(val request: GetPaymentsUrlRequest)

    override suspend operator fun invoke(input: Input): CompleteResult<StcInitiateResponse> {
        return try {
            Success(userRepository.stcPayInitiate(input.request))
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}
