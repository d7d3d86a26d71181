/*
 * Holds the ended auction in a LiveData so that a fragment sharing this view model can display it;
 * the view state carries only a loading flag.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.ended

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class LiveAuctionsEndedViewModel @Inject constructor():BaseViewModel<LiveAuctionsEndedViewState>(LiveAuctionsEndedViewState()) {

    val endedAuction : MutableLiveData<Auction> = MutableLiveData()

    fun setEndedAuction(auction: Auction?) {
        // The value is set through viewModelScope, so nothing is assigned once this view model has
        // been cleared.
        viewModelScope.launch {
            endedAuction.value = auction
        }
    }
}
