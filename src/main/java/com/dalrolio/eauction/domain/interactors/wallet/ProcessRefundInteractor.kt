/*
 * Submits one refund request to the user repository and returns the resulting refund item in a
 * CompleteResult. The request arrives through the nested Input holder, and any Throwable from the
 * call is printed and returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.wallet

import com.dalrolio.eauction.domain.entities.RefundItemVO
import com.dalrolio.eauction.domain.entities.RefundRequest
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class ProcessRefundInteractor @Inject constructor(private val userRepository: UserRepository) :
    Interactor<ProcessRefundInteractor.Input, CompleteResult<RefundItemVO>> {
    override suspend operator fun invoke(input: Input): CompleteResult<RefundItemVO> {
        return try {
            val data = userRepository.processRefund(input.refund)
            Success(data)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }

    }

    /**
     * Holds the request so this interactor fits the single-input Interactor contract.
     */
    data class Input(val refund: RefundRequest)
}
