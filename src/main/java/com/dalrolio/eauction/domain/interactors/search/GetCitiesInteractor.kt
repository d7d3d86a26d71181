/*
 * Wraps the repository's city lookup as an injectable suspend interactor that takes no input, so
 * callers receive either Success with the list of Filter entries or Fail carrying the error.
 */
package com.dalrolio.eauction.domain.interactors.search

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

class GetCitiesInteractor @Inject constructor(
    private val searchRepository: SearchRepository
) : Interactor<Unit, CompleteResult<List<Filter>>> {

    override suspend operator fun invoke(
        input: Unit
    ): CompleteResult<List<Filter>> {
        // Any Throwable from getCities is printed and turned into Fail, so it never escapes
        // invoke.
        return try {
            Success(searchRepository.getCities())
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Fail(ex)
        }
    }
}
