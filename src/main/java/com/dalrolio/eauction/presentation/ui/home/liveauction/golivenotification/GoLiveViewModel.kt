/*
 * Loads one live auction by id for the go-live screen: getUpcomingAuctionData runs
 * GetLiveAuctionInteractor inside viewModelScope, publishes the loaded room through the
 * liveAuction event and mirrors progress and errors in GoLiveViewState. The loading flag is raised
 * before the call and cleared on both the Success and the Fail branch.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.golivenotification

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController

import javax.inject.Inject

import kotlinx.coroutines.launch

import lv.chi.photopicker.utils.SingleLiveEvent

class GoLiveViewModel @Inject constructor(
    private val getLiveAuctionInteractor: GetLiveAuctionInteractor,
) : BaseViewModel<GoLiveViewState>(GoLiveViewState()) {

    /**
     * Holds the loaded room as an event for the screen to observe, separate from the loading and
     * error state.
     */
    var liveAuction = SingleLiveEvent<AuctionRoom>()

    fun getUpcomingAuctionData(id: Long) {
        // Start loading
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            val response = runInteractor(
                getLiveAuctionInteractor,
                interactorInput = GetLiveAuctionInteractor.Input(id, false)
            )

            when (response) {
                is Success -> {
                    liveAuction.value = response.data
                    state = state.copy(isLoading = false)
                }
                is Fail -> {
                    // On failure the throwable is mapped to a ViewError and wrapped in SingleEvent
                    // so the screen can consume it once; liveAuction is left untouched.
                    state = state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewErrorController.mapThrowable(response.throwable))
                    )
                }
            }
        }
    }
}
