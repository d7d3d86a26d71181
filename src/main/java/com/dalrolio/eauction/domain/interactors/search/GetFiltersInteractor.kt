/*
 * Loads the search Filters through the repository, choosing between its getFiltersCached and
 * getFilters calls from a flag in Input, and reports the outcome as Success or Fail instead of
 * throwing.
 */
package com.dalrolio.eauction.domain.interactors.search

import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

class GetFiltersInteractor @Inject constructor(
    private val searchRepository: SearchRepository
) : Interactor<GetFiltersInteractor.Input, CompleteResult<Filters>> {
    /**
     * isCached defaults to false, so Input() calls getFilters, while Input(isCached = true) calls
     * getFiltersCached instead.
     */
    data class Input(
        val isCached: Boolean = false
    )

    override suspend operator fun invoke(
        input: Input
    ): CompleteResult<Filters> {
        return try {
            val filters = if (input.isCached) {
                searchRepository.getFiltersCached()
            } else {
                searchRepository.getFilters()
            }
            Success(filters)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Fail(ex)
        }
    }
}
