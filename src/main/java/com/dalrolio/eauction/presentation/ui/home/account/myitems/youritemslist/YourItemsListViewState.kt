/*
 * Immutable snapshot of the own-items list screen, replaced through copy on each change.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.SearchResult
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * viewError and updated are one-shot events, and auctions grows in place across pages.
 */
data class YourItemsListViewState(
    val searchResult: SearchResult? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val auctions: MutableList<Auction> = mutableListOf(),
    val resultsViewColSpan: Int = 2,
    val isLoading: Boolean = false,
    val updated: SingleEvent<Boolean>? = null
)
