/*
 * Drives the user's own-items list screen: it pages through the user's auctions and accepts offers
 * or sales, and it publishes each change as a new copy of YourItemsListViewState. Each action
 * launches in viewModelScope, sets isLoading, runs one interactor and then maps Success or Fail
 * into the next state. A failure becomes a one-shot ViewError. Paging keeps the next-page token in
 * _nextPage, so a later call without a page carries on from where the last successful load
 * stopped.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.AcceptAuctionHistoryInteractor
import com.dalrolio.eauction.domain.interactors.auction.AcceptSaleHistoryInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetUserAuctionInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class YourItemsListViewModel @Inject constructor(
    private val getUserAuctionInteractor: GetUserAuctionInteractor,
    private val acceptOfferInteractor: AcceptAuctionHistoryInteractor,
    private val acceptSaleHistoryInteractor: AcceptSaleHistoryInteractor
) :
    BaseViewModel<YourItemsListViewState>(
        YourItemsListViewState()
    ) {

    /**
     * Next-page token, replaced by the next field of each successful response.
     */
    private var _nextPage: String?

    init {
        // The initial state has no searchResult, so this starts as null and the first load needs
        // an explicit page.
        _nextPage = state.searchResult?.next
    }

    fun getUserAuctions(type: String, page: String?, saleType: String) {
        // Without an explicit page, continue from the stored next page; stop when there is none
        val nextPage = page ?: _nextPage ?: return
        viewModelScope.launch {

            state = state.copy(isLoading = true)

            val output = getUserAuctionInteractor.runInteractor(
                GetUserAuctionInteractor.Input(
                    type,
                    nextPage,
                    saleType
                )
            )

            // Any output other than Success or Fail resets to a fresh default state, which drops
            // the loaded auctions.
            state = when (output) {
                is Success -> {
                    // A null next makes later page-less calls return early at the top of this
                    // method.
                    _nextPage = output.data.next
                    // Appends to the current list object in place, so pages accumulate and the new
                    // state shares that same list; for example, two pages of 10 give 20 auctions.
                    val result = state.auctions as MutableList<Auction>
                    result.addAll(output.data.auctions)
                    state.copy(
                        searchResult = output.data,
                        isLoading = false,
                        auctions = result
                    )
                }
                is Fail -> state.copy(
                    isLoading = false,
                    viewError = SingleEvent(ViewErrorController.mapThrowable(output.throwable))
                )
                else -> YourItemsListViewState()
            }
        }
    }

    fun togleColSpan(span: Int) {
        viewModelScope.launch {
            // Only the column count changes; the rest of the state carries over.
            state = state.copy(resultsViewColSpan = span)
        }
    }

    fun acceptAuction(id: Long) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            // The id is narrowed to Int and sent together with the literal action "accept".
            val output = acceptOfferInteractor.runInteractor(
                AcceptAuctionHistoryInteractor.Input(
                    id.toInt(),
                    "accept"
                )
            )
            state = when (output) {
                is Fail -> state.copy(
                    isLoading = false,
                    viewError = SingleEvent(ViewErrorController.mapThrowable(output.throwable))
                )
                is Success -> state.copy(isLoading = false, updated = SingleEvent(true))
            }
        }
    }

    fun acceptSale(id: Long) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            val output = acceptSaleHistoryInteractor.runInteractor(
                AcceptSaleHistoryInteractor.Input(
                    id.toInt()
                )
            )
            // Success only raises the one-shot updated flag and leaves the auctions list
            // unchanged.
            state = when (output) {
                is Fail -> state.copy(
                    isLoading = false,
                    viewError = SingleEvent(ViewErrorController.mapThrowable(output.throwable))
                )
                is Success -> state.copy(isLoading = false, updated = SingleEvent(true))
            }
        }
    }
}
