/*
 * Backs the live auction screen by running three interactors in viewModelScope: app configs on
 * construction, auction data by ID, and bid placement. Outcomes are published by copying a new
 * LiveAuctionViewState, and the loaded AuctionRoom goes out separately through liveAuction. Every
 * Fail is mapped by ViewErrorController into a SingleEvent, so each error is handled once.
 * isBidPlace lets observers tell a bid result from a plain data load.
 */
package com.dalrolio.eauction.presentation.ui.home

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.PlaceBidInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController

import javax.inject.Inject

import kotlinx.coroutines.launch

import lv.chi.photopicker.utils.SingleLiveEvent

class LiveAuctionViewModel @Inject constructor(
    private val getLiveAuctionInteractor: GetLiveAuctionInteractor,
    private val getAppConfigsInteractor: GetAppConfigsInteractor,
    private val placeBidInteractor: PlaceBidInteractor
) :BaseViewModel<LiveAuctionViewState>(LiveAuctionViewState()){

    /**
     * Set only after a successful config load, and null until then or after a failure.
     */
    var appConfig: AppConfig? = null

    /**
     * True while a config request is running; getAppConfigs returns early while it is set.
     */
    var loadingConfigs = false

    /**
     * The result of getLiveAuctionData is posted here rather than stored in state.
     */
    var liveAuction = SingleLiveEvent<AuctionRoom>()

    init{
        getAppConfigs()
    }

    fun getLiveAuctionData(id: Long) {
        viewModelScope.launch {
            // isBidPlace is cleared so that a loading or loaded state is not taken for a bid
            // result.
            state = state.copy(isLoading = true, isBidPlace = false)
            val input = GetLiveAuctionInteractor.Input(id, true)
            when (val result = getLiveAuctionInteractor.runInteractor(input)) {
                is Success -> {
                    liveAuction.value = result.data
                    state = state.copy(isLoading = false, isBidPlace = false)
                }
                is Fail -> {
                    // isBidPlace stays false from the start of the call; only loading and the
                    // error change.
                    state = state.copy(isLoading = false, viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
                }
            }

        }
    }

    private fun getAppConfigs() {
        if (loadingConfigs) {
            return
        }

        viewModelScope.launch {
            loadingConfigs = true
            when (val configs = getAppConfigsInteractor.runInteractor(Unit)) {
                is Success -> {
                    appConfig = configs.data
                    // Only the filters reach the view state, and the full config stays in
                    // appConfig.
                    state = state.copy(filters = configs.data.filters)
                }

                is Fail -> {
                    configs.throwable.printStackTrace()
                    state = state.copy(viewError = SingleEvent(ViewErrorController.mapThrowable(configs.throwable)))
                }
            }
            // Reset after either branch, so a later call can request configs again.
            loadingConfigs = false
        }
    }

    fun callPlaceBidAPI(liveAuctionId: Long, auctionVehicleId: Long, auctionedPrice: Int){
        viewModelScope.launch {
            // Observers see (isLoading true, isBidPlace true) while the bid is in flight.
            state = state.copy(isLoading = true, isBidPlace = true)
           
val data = PlaceBidInteractor.Input(
    liveAuctionId,
    auctionVehicleId,
    auctionedPrice
)
            when (val result = placeBidInteractor.runInteractor(data)) {
                is Success -> {
                    // On success state moves to (false, true), so isBidPlace true with isLoading
                    // false marks a placed bid.
                    state = state.copy(isLoading = false, isBidPlace = true)
                }
                is Fail -> {
                    // On failure isBidPlace is cleared along with loading, and the mapped error is
                    // attached.
                    state = state.copy(isLoading = false, isBidPlace = false, viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
                }
            }
        }
    }

}
