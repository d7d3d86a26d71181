/*
 * Loads businesses through the business repository using a caller-given limit and reports the
 * outcome as Success or Fail, so failures reach callers as values instead of exceptions.
 */
package com.dalrolio.eauction.domain.interactors.business

import com.dalrolio.eauction.domain.entities.BusinessResult
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.BusinessRepository
import javax.inject.Inject

class GetBusinessesInteractor @Inject constructor(
    private val businessRepository: BusinessRepository
) : Interactor<GetBusinessesInteractor.Input, CompleteResult<BusinessResult>> {

    override suspend operator fun invoke(input: Input): CompleteResult<BusinessResult> =
        try {
            Success(businessRepository.getBusinesses(input.limit))
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }

    /**
     * The limit goes unchanged to getBusinesses, and no range check happens here, so zero or
     * negative values reach the repository as given.
     */
    data class Input(val limit: Int)
}
