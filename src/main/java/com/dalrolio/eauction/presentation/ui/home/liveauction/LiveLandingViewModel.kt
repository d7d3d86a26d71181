/*
 * Loads the live and upcoming auction rooms, pages of past live auction rooms and the details of
 * one room for the live landing screen. Each load runs an interactor in viewModelScope. Data goes
 * into the public MutableLiveData fields, while loading flags and errors go into the shared view
 * state through copy. Each call sets its loading flag first and clears it on both Success and
 * Fail. Past auctions are paged: each success stores the next page token and appends the new rooms
 * to the existing list.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.FeatureFlags
import com.dalrolio.eauction.domain.entities.PastLiveAuctionRooms
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionListInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.GetPastLiveAuctionsInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.services.FeatureFlagsService
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import kotlinx.coroutines.launch
import javax.inject.Inject

class LiveLandingViewModel @Inject constructor(
    private val getLiveAuctionsInteractor: GetLiveAuctionListInteractor,
    private val getPastLiveAuctionsInteractor: GetPastLiveAuctionsInteractor,
    private val getLiveAuctionInteractor: GetLiveAuctionInteractor,
    private val featureFlagsService: FeatureFlagsService
) : BaseViewModel<LiveLandingViewState>(LiveLandingViewState()) {

    /**
     * These fields are var so clear() can swap in new empty LiveData objects; observers attached
     * to the old instances stay attached to them and must observe again.
     */
    var liveAuction = MutableLiveData<List<AuctionRoom>>()
    var upcomingAuction = MutableLiveData<List<AuctionRoom>>()
    var pastLiveAuction = MutableLiveData<List<PastLiveAuctionRooms>>()
    var liveAuctionDetails = MutableLiveData<AuctionRoom?>(null)
    /**
     * Token for the next past-auctions request; it starts at "1" and becomes null when a
     * response's next is null.
     */
    private var _nextPastAuctionsPage: String? = "1"

    /**
     * Leaves liveAuctionDetails and _nextPastAuctionsPage as they are, so the next past-page load
     * continues from the stored token but appends to an empty list.
     */
    fun clear() {
        liveAuction = MutableLiveData()
        upcomingAuction = MutableLiveData()
        pastLiveAuction = MutableLiveData()
    }

    fun getLiveAuctionsData() {
        viewModelScope.launch {
            state = state.copy(isLoading = true)

            // Live and upcoming lists both come from one result; on Fail the lists keep their
            // previous values.
            when (val result = getLiveAuctionsInteractor.runInteractor()) {
                is Success -> {
                    liveAuction.value =
                        result.data.liveAuction
                    upcomingAuction.value =
                        result.data.upcomingAuction
                    state = state.copy(isLoading = false)
                }
                is Fail -> state = state.copy(
                    isLoading = false,
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                )
            }
        }
    }

    /**
     * An explicit page overrides the stored token; when both are null the call is skipped and no
     * loading flag is set. For example, page null after a response with next = "3" requests page
     * "3".
     */
    fun getPastLiveAuctionsData(page: String?) {
        (page ?: _nextPastAuctionsPage)?.also { nextPage ->
            viewModelScope.launch {
                state = state.copy(isPastLoading = true)
                when (val result = getPastLiveAuctionsInteractor.runInteractor(
                    GetPastLiveAuctionsInteractor.Input(
                        nextPage
                    )
                )
                ) {
                    is Success -> {
                        _nextPastAuctionsPage =
                            result.data.next
                        // Appends instead of replacing: with 10 rooms shown and 5 returned, the
                        // list holds 15. A new list is assigned so the LiveData emits.
                        val list = pastLiveAuction.value?.toMutableList() ?: mutableListOf()
                        list.addAll(result.data.auctions)
                        pastLiveAuction.value = list
                        state = state.copy(isPastLoading = false)
                    }
                    is Fail -> state = state.copy(
                        isPastLoading = false,
                        viewError = SingleEvent(
                            ViewErrorController.mapThrowable(
                                result.throwable
                            )
                        )
                    )
                }
            }
        }
    }

    fun getPastAuctionDetails(id: Long) {
        viewModelScope.launch {
            // Reset to null before the request so observers do not keep showing an earlier room;
            // on Fail it stays null.
            liveAuctionDetails.value = null
            state = state.copy(isLoading = true)
            when (val result = getLiveAuctionInteractor.runInteractor(
                GetLiveAuctionInteractor.Input(
                    id,
                    false
                )
            )
            ) {
                is Success -> {
                    liveAuctionDetails.value = result.data
                    state = state.copy(isLoading = false)
                }
                is Fail -> state = state.copy(
                    isLoading = false,
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                )
            }
        }
    }

    /**
     * Asks the flags service on every call; no result is cached here.
     */
    fun hasPastAuctionFeature() =
        featureFlagsService.hasFeature(FeatureFlags.PAST_LIVE_AUCTIONS)
}
