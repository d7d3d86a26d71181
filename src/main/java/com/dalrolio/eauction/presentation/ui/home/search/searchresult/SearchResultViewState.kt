/*
 * Holds one immutable snapshot of the search screen: loading flag, last page result, the
 * accumulated auctions list, grid column count and an optional error event.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchresult

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.SearchResult
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class SearchResultViewState(
    val isLoading: Boolean = false,
    val searchResult: SearchResult? = null,
    val auctions: MutableList<Auction> = mutableListOf(),
    val resultsViewColSpan: Int = 2,
    val viewError: SingleEvent<ViewError>? = null
)
