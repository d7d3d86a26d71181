/*
 * Runs a category search by turning the filter map into string key/id pairs, dropping an empty
 * sort id, querying the repository, replacing the next-page value through getPage and preparing
 * view data on each returned auction. Any throwable from these steps is printed and returned as
 * Fail instead of propagating.
 */
package com.dalrolio.eauction.domain.interactors.search

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.SearchResult
import com.dalrolio.eauction.domain.extensions.getPage
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

class SearchCategoryInteractor @Inject constructor(
  private val searchRepository: SearchRepository
) : Interactor<SearchCategoryInteractor.Input, CompleteResult<SearchResult>> {
  data class Input(
    val category: String?,
    val filter: Map<FilterType, Filter>,
    val page: String,
    val sort: Filter?,
    val auctionVehicleTypeId: Int?
  )

  /**
   * Writes into the caller's map, so when two filter types have the same key string, the later
   * entry's id overwrites the earlier one.
   */
  private fun getFilters(input: Input, filters: MutableMap<String, String>) {
    input.filter.map {
      filters[it.key.key] = it.value.id
    }
  }

  // An empty sort id means no sorting.
  private fun decideSort(input: Input): String? =
    if (input.sort?.id.isNullOrEmpty()) null else input.sort?.id

  override suspend fun invoke(input: Input): CompleteResult<SearchResult> = try {
    val filters = mutableMapOf<String, String>()
    getFilters(input, filters)
    val sort = decideSort(input)
    val result =
      searchRepository.searchCategory(
        input.auctionVehicleTypeId, input.category, filters, input.page, sort
      )
    // The copy keeps every other field of the repository result and replaces only next with what
    // getPage derives from it.
    val search = result.copy(next = result.next.getPage())
    search.auctions.forEach {
      it.createAuctionViewData()
    }
    Success(search)
  } catch (t: Throwable) {
    t.printStackTrace()
    Fail(t)
  }
}
