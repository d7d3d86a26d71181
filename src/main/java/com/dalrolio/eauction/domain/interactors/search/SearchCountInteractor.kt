/*
 * Counts search matches for a category: each filter entry becomes its type's key string mapped to
 * the filter id, the repository returns the count, and any throwable is printed and wrapped in
 * Fail rather than thrown.
 */
package com.dalrolio.eauction.domain.interactors.search

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

class SearchCountInteractor @Inject constructor(
  private val searchRepository: SearchRepository
) : Interactor<SearchCountInteractor.Input, CompleteResult<Int>> {
  data class Input(
    val category: String?,
    val filter: Map<FilterType, Filter>
  )

  override suspend fun invoke(input: Input): CompleteResult<Int> = try {
    val filters = mutableMapOf<String, String>()
    /**
     * map is used only for its side effect; if two filter types share a key string, the later id
     * wins.
     */
    input.filter.map {
      filters[it.key.key] = it.value.id
    }
    val count = searchRepository.getSearchCount(input.category, filters)
    Success(count)
  } catch (t: Throwable) {
    t.printStackTrace()
    Fail(t)
  }
}
