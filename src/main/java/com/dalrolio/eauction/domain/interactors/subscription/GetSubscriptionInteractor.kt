/*
 * Fetches the subscription plans from the user repository and wraps them for callers. A normal
 * return maps to Success and any Throwable maps to Fail, so exceptions from the repository do not
 * reach the caller.
 */
package com.dalrolio.eauction.domain.interactors.subscription

import com.dalrolio.eauction.domain.entities.SubscriptionPlan
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class GetSubscriptionInteractor @Inject constructor(private val userRepository: UserRepository) :
    Interactor<Unit, CompleteResult<List<SubscriptionPlan>>> {
    override suspend operator fun invoke(input: Unit): CompleteResult<List<SubscriptionPlan>> {
        return try {
            val data = userRepository.getSubscriptionPlan()
            // An empty list is passed through as Success, not Fail.
            Success(data)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }
}
