/*
 * Asks the user repository to cancel the subscription and reports the outcome as a CompleteResult.
 * It is Success with the repository's Boolean, or Fail carrying whatever was thrown.
 */
package com.dalrolio.eauction.domain.interactors.subscription

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class CancelSubscriptionInteractor @Inject constructor(private val userRepository: UserRepository) :
    Interactor<Unit, CompleteResult<Boolean>> {
    override suspend operator fun invoke(input: Unit): CompleteResult<Boolean> {
        return try {
            val data = userRepository.cancelSubscription()
            // A false from the repository still yields Success; only a thrown error becomes Fail.
            Success(data)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }
}
