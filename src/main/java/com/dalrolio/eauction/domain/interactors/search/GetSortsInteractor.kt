/*
 * Fetches the list of sort options, typed as Filter entries, through the repository and hands it
 * back as Success, or as Fail when the call throws.
 */
package com.dalrolio.eauction.domain.interactors.search

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

class GetSortsInteractor @Inject constructor(
    private val searchRepository: SearchRepository
) : Interactor<Unit, CompleteResult<List<Filter>>> {

    override suspend operator fun invoke(
        input: Unit
    ): CompleteResult<List<Filter>> {
        return try {
            // Always calls getSortsCached; this interactor has no path to any other repository
            // sort call.
            Success(searchRepository.getSortsCached())
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Fail(ex)
        }
    }
}
