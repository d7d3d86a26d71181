/*
 * Loads the user's bids page by page through GetMyBidAuctionInteractor and folds each outcome into
 * BidsViewState. getMyBids first sets a loading state, then sets the mapped interactor result.
 * Each success appends its auctions to the accumulated list and stores the next-page cursor.
 * clearBids resets that list.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids.bids

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.BidAuctionResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.GetMyBidAuctionInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class BidsViewModel @Inject constructor(
    private val getMyBidAuctionInteractor: GetMyBidAuctionInteractor
) : BaseViewModel<BidsViewState>(BidsViewState()) {

    /**
     * Starts null, because the initial state's bidResult is null, so paging needs an explicit page
     * until the first success.
     */
    private var nextPage: String? = state.bidResult?.next

    fun getMyBids(type: String, saleType: String, page: String?) {
        // An explicit page wins over the stored cursor; if both are null, there is nothing more to
        // load and the call returns without launching.
        val currentPage = page ?: nextPage ?: return
        viewModelScope.launch {
            setState(mapResult(Loading()))
            setState(mapResult(
                getMyBidAuctionInteractor.runInteractor(GetMyBidAuctionInteractor.Input(type, saleType, currentPage)))
            )
        }
    }

    private fun mapResult(result: InteractorResult<BidAuctionResult>) = when (result) {
        is Success -> {
            // Storing the cursor here lets a later getMyBids call with a null page request
            // result.data.next.
            nextPage = result.data.next
            // New page is appended to the bids already loaded
            val bids = state.bids as MutableList
            bids.addAll(result.data.auctions)
            state.copy(bidResult = result.data, bids = bids, isLoading = false)
        }
        is Loading -> state.copy(isLoading = true)
        is Fail -> state.copy(viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)), isLoading = false)
        else -> BidsViewState()
    }

    fun clearBids() {
        // A fresh ArrayList keeps the MutableList cast in mapResult valid for the next page.
        setState(state.copy(bids = arrayListOf()))
    }
}
