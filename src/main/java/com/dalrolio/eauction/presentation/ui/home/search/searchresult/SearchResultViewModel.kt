/*
 * Drives a paged auction search. search empties the list and loads page "1", and searchMore loads
 * the page named by the cursor that the last success stored in nextPage. Both send their results
 * through the same interactor and then through mapResult, which turns Loading, Success and Fail
 * into new view states and appends each page's auctions to the list already in state. Callers set
 * type and catId before searching: type picks the category, and catId is sent as the vehicle type
 * id. saveWatchlist reads the filters property, so that property must be set first.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchresult

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.SearchResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.SaveWatchlistInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.search.SearchCategoryInteractor
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchResultViewModel @Inject constructor(
    private val searchCategoryInteractor: SearchCategoryInteractor,
    private val saveWatchlistInteractor: SaveWatchlistInteractor
) : BaseViewModel<SearchResultViewState>(SearchResultViewState()) {

    /**
     * Paging cursor taken from the last successful result. Null means there is no further page,
     * and searchMore then does nothing.
     */
    private var nextPage: String? = null

    var type: SearchResultType = SearchResultType.SEARCH
    var catId: Int = 0
    var filters: Map<FilterType, Filter>? = null
    var sort: Filter? = null

    init {
        // Seeds the cursor from any result the initial state already holds.
        nextPage = state.searchResult?.next
    }

    fun search(filters: Map<FilterType, Filter> = emptyMap(), sort: Filter? = null) {

        viewModelScope.launch {
            // A fresh search starts from page "1", so it starts a new list too.
            state = mapResult(
                Loading()
            ).copy(auctions = mutableListOf())

            // Works on a copy, so removing the vehicle type key leaves the caller's map untouched.
            // The vehicle type travels in auctionVehicleTypeId instead.
            val filter = filters.toMutableMap()
            if (filter.containsKey(FilterType.AuctionVehicleTypeId)) {
                filter.remove(FilterType.AuctionVehicleTypeId)
            }

            state = mapResult(
                searchCategoryInteractor.runInteractor(
                    SearchCategoryInteractor.Input(
                        category = type.category,
                        filter = filter.toMap(),
                        page = "1",
                        sort = sort,
                        auctionVehicleTypeId = catId
                    )
                )
            )
        }
    }

    fun searchMore(filters: Map<FilterType, Filter>, sort: Filter?){
        // Returns early when there is no cursor, so the last page is never requested twice.
        if(nextPage == null) return

        viewModelScope.launch {
            state = mapResult(
                    searchCategoryInteractor.runInteractor(
                        SearchCategoryInteractor.Input(
                            category = type.category,
                            filter = filters - FilterType.AuctionVehicleTypeId,
                            page = nextPage!!,
                            sort = sort,
                            auctionVehicleTypeId = catId
                        )
                    )
            )
        }
    }

    private fun mapResult(result: InteractorResult<SearchResult>): SearchResultViewState {
        return when(result){
            is Success -> {
                // Stores the cursor that the next searchMore call will use.
                nextPage = result.data.next

                // New results are appended to the auctions already shown
                val auctions = state.auctions

                // Adds to the list that state already holds, so old and new states share one list.
                // For example, 20 shown plus a page of 20 makes 40.
                auctions.addAll(result.data.auctions)
                state.copy(isLoading = false, searchResult = result.data, auctions = auctions)
            }
            is Loading -> {
                state.copy(isLoading = true)
            }
            is Fail -> {
                // Clears loading, keeps the current auctions, and sets an error mapped from the
                // throwable.
                state.copy(isLoading = false, viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
            }
            else -> SearchResultViewState()
        }
    }

    fun clearAuctions(filters: Map<FilterType, Filter>, sort: Filter){
        // Empties the list if either the filters or the sort differ from the stored values, or if
        // nothing is stored yet.
        if(canSearch(filters) || canSearch(sort))
            state = state.copy(auctions = mutableListOf())
    }

    /**
     * With a stored sort of A, passing A gives false and passing B gives true.
     */
    private fun canSearch(sort: Filter) = if (this.sort == null) true else sort != this.sort

    private fun canSearch(filters: Map<FilterType, Filter>) = if (this.filters == null) true else filters != this.filters

    fun saveWatchlist(watchlistName: String){
        viewModelScope.launch {
            // The price and year bounds come from Translation.search strings. The filters property
            // must be non-null here.
            saveWatchlistInteractor.runInteractor(
                SaveWatchlistInteractor.Input(
                    title = watchlistName,
                    priceFrom = Translation.search.priceFrom,
                    priceTo = Translation.search.priceTo,
                    yearFrom = Translation.search.yearFrom,
                    yearTo = Translation.search.yearTo,
                    filters = this@SearchResultViewModel.filters!!
                )
            )
        }
    }

    fun labelFromSearchResultsType(type: SearchResultType):String{
        return when(type){
            SearchResultType.ENDINGSOON -> Translation.categories.endingSoon
            SearchResultType.POPULAR -> Translation.categories.mostPopular
            SearchResultType.LATEST -> Translation.categories.latest
            SearchResultType.WATCHLIST -> Translation.account.watchlists
            else -> ""
        }
    }

    fun togleColSpan(span: Int){
        viewModelScope.launch {
            // Sets the number of grid columns for the results. The default is 2.
            state = state.copy(resultsViewColSpan = span)
        }
    }
}
