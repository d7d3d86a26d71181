/*
 * Fetches the subscription plan from the injected repository as a raw OkHttp ResponseBody and
 * wraps the outcome in a CompleteResult. Callers check for Success or Fail instead of catching
 * exceptions.
 */
package com.dalrolio.eauction.domain.interactors.account

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject
import okhttp3.ResponseBody

class GetSubscriptionPlanInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) :
    Interactor<Unit, CompleteResult<ResponseBody>> {
    /**
     * Input is Unit, so every call makes the same request, and the body is returned unparsed.
     */
    override suspend fun invoke(input: Unit): CompleteResult<ResponseBody> {
        return try {
            val response = auctionRepository.getSubscriptionPlan()
            Success(response)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }
}
