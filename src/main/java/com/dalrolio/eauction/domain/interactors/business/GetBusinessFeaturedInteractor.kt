/*
 * Fetches featured businesses of one type from the business repository and wraps the outcome in a
 * CompleteResult, so callers get Success with the repository result or Fail with the thrown error
 * instead of an exception.
 */
package com.dalrolio.eauction.domain.interactors.business

import com.dalrolio.eauction.domain.entities.BusinessResult
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.BusinessRepository
import javax.inject.Inject

class GetBusinessFeaturedInteractor @Inject constructor(
    private val businessRepository: BusinessRepository
) : Interactor<GetBusinessFeaturedInteractor.Input, CompleteResult<BusinessResult>> {

    override suspend operator fun invoke(input: Input): CompleteResult<BusinessResult> =
        try {
            Success(businessRepository.getFeaturedBusiness(input.type))
        } catch (e: Throwable) {
            // Any Throwable from the repository call is printed and then returned as Fail rather
            // than rethrown.
            e.printStackTrace()
            Fail(e)
        }

    data class Input(val type: String)
}
