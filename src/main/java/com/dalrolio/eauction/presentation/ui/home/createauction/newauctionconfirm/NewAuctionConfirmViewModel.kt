/*
 * Loads one auction for the confirm screen. getAuction runs the get-auction interactor in the view
 * model's coroutine scope, then copies either the returned auction or a wrapped error into the
 * shared view state.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.newauctionconfirm

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.interactors.isError
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.ViewErrorEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class NewAuctionConfirmViewModel @Inject constructor(
    private val getAuctionInteractor: GetAuctionInteractor
) : BaseViewModel<NewAuctionConfirmViewState>(NewAuctionConfirmViewState()) {

    /**
     * A plain flag kept on the view model rather than in the state, so state copies never carry
     * it.
     */
    var isPriceBarOpen: Boolean = false

    fun getAuction(auctionId: Long) {
        // An id of 0 means no auction was passed in
        if (auctionId == 0L) return
        // The success and error branches each replace the state with a copy that changes one
        // field, so the other fields keep their values.
        viewModelScope.launch {
            // isLoading is left as it was: the screen shows no loader.
            getAuctionInteractor.runInteractor(GetAuctionInteractor.Input(auctionId, ""))
                .isSuccess { auction -> state = state.copy(auction = auction) }
                .isError { state = state.copy(viewError = ViewErrorEvent(it)) }
        }
    }
}
