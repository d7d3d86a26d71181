/*
 * Backs the live auction screen: it loads the auction room, the app configs and the current user,
 * places bids, and fetches the results of a finished lot. Each request goes through runInteractor
 * and branches on Success or Fail. Results either update the view state through setState or are
 * published into SingleLiveEvent fields. The room held in liveAuction is the shared source for
 * activeLot, activeLotDetail, isUserRegistered and isLastAuction. The bid list is supplied from
 * outside through setBidsList. setBidUiType should be called before callPlaceBidAPI, because it
 * picks which analytics event a successful bid logs.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.LiveBidsData
import com.dalrolio.eauction.domain.entities.StateType
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionEndLotInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.PlaceBidInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import dk.nodes.utils.kotlin.string.indexOfFirstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject
import lv.chi.photopicker.utils.SingleLiveEvent

class LiveAuctionScreenViewModel @Inject constructor(
    private val getLiveAuctionInteractor: GetLiveAuctionInteractor,
    private val getAppConfigsInteractor: GetAppConfigsInteractor,
    private val placeBidInteractor: PlaceBidInteractor,
    private val getLiveAuctionEndLotInteractor: GetLiveAuctionEndLotInteractor,
    private val getUserInteractor: GetUserInteractor
) : BaseViewModel<LiveAuctionScreenViewState>(LiveAuctionScreenViewState()) {

    var appConfig: AppConfig? = null
    /**
     * Set only while a config request is in flight, so getAppConfigs starts no second request
     * meanwhile.
     */
    var loadingConfigs = false
    private lateinit var user: UserViewEntity
    private var _liveBids: List<LiveBidsData> = listOf()
    /**
     * The current auction room, which the lot queries below read through its value; it stays null
     * until getLiveAuctionData succeeds.
     */
    var liveAuction = SingleLiveEvent<AuctionRoom>()
    var liveAuctionEndLot = SingleLiveEvent<AuctionRoom>()

    var isLotActive: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * QUICK until setBidUiType says otherwise; callPlaceBidAPI reads it only after a bid succeeds.
     */
    private var bidUiType: BidUiType = BidUiType.QUICK

    init {
        // Both requests are launched independently with no ordering between them, so isYou can be
        // asked before the user has arrived.
        getAppConfigs()
        getUser()
    }

    val liveBids: List<LiveBidsData>
        get() = _liveBids

    fun getLiveAuctionData(id: Long) {
        viewModelScope.launch {
            // Both branches below clear isLoading, so the spinner cannot stay on after either
            // outcome.
            setState(state.copy(isLoading = true))
            val result = getLiveAuctionInteractor.runInteractor(input = GetLiveAuctionInteractor.Input(id, true))
            when (result) {
                is Success -> {
                    liveAuction.value = result.data
                    setState(state.copy(isLoading = false))
                }

                is Fail -> {
                    // On failure liveAuction keeps its previous value, and only the mapped error
                    // reaches the view.
                    setState(state.copy(isLoading = false, viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))))
                }
            }
        }
    }

    private fun getUser() {
        viewModelScope.launch {
            when (val result = getUserInteractor.runInteractor()) {
                is Fail -> Unit
                is Success -> {
                    user = result.data
                }
            }
        }
    }

    private fun getAppConfigs() {
        // The flag is cleared after both branches below, so a failed load does not block a later
        // call.
        if (loadingConfigs) return
        viewModelScope.launch {
            loadingConfigs = true
            when (val result = getAppConfigsInteractor.runInteractor(Unit)) {
                is Success -> {
                    appConfig = result.data
                    // The config's filters are copied into the view state, while the whole config
                    // is kept in appConfig.
                    setState(state.copy(filters = result.data.filters))
                }

                is Fail -> {
                    result.throwable.printStackTrace()
                    setState(state.copy(viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))))
                }
            }
            loadingConfigs = false
        }
    }

    fun callPlaceBidAPI(liveAuctionId: Long, auctionVehicleId: Long, auctionedPrice: Int) {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            val result = placeBidInteractor.runInteractor(input = PlaceBidInteractor.Input(liveAuctionId, auctionVehicleId, auctionedPrice))
            when (result) {
                is Success -> {
                    // Picks the analytics event from the last type passed to setBidUiType.
                    val event = when (bidUiType) {
                        BidUiType.QUICK -> AnalyticsHelper.LiveAuctionActions.BID_MADE_QUICK
                        BidUiType.CUSTOM -> AnalyticsHelper.LiveAuctionActions.BID_MADE_CUSTOM
                    }
                    // The lot id is null when no lot of the room is in the STARTED state.
                    AnalyticsHelper.logLiveAuction(event, activeLot()?.id?.toString())
                    setState(state.copy(isLoading = false, isBidPlace = SingleEvent(true)))
                }

                is Fail -> {
                    // Failure sends two one-shot signals: the isBidPlaceFailed flag and the mapped
                    // error.
                    setState(
                        state.copy(isLoading = false, isBidPlaceFailed = SingleEvent(true), viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
                    )
                }
            }
        }
    }

    fun getLiveAuctionEndLot(liveAuctionId: Long, lotId: Long) {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            val result = getLiveAuctionEndLotInteractor.runInteractor(
                input = GetLiveAuctionEndLotInteractor.Input(liveAuctionId, lotId)
            )
            when (result) {
                is Success -> {
                    // The end-of-lot room goes to its own event, and liveAuction is left
                    // unchanged.
                    liveAuctionEndLot.value = result.data
                    setState(state.copy(isLoading = false))
                }

                is Fail -> {
                    setState(state.copy(isLoading = false, viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))))
                }
            }
        }
    }

    /**
     * Requires getUser to have succeeded first. A failed fetch leaves the lateinit user unset, and
     * this returns false.
     */
    fun isYou(id: Long): Boolean {
        return ::user.isInitialized && user.userId == id
    }

    // A bid counts as highest when it is first in the list or not in it at all
    fun isHighestBid(bidId: Long): Boolean {
        // With bid ids [7, 3], 7 has index 0 and gives true, 3 has index 1 and gives false, and an
        // absent 9 gives null, read as 0, and so true.
        val integer = _liveBids.indexOfFirstOrNull { it.id == bidId }
        return (integer ?: 0) == 0
    }

    fun setBidsList(bids: List<LiveBidsData>) {
        _liveBids = bids
    }

    /**
     * Returns the detail of the first lot whose state equals the STARTED key, or null when there
     * is no room, no lot data or no started lot.
     */
    fun activeLotDetail() = liveAuction.value?.lotData?.firstOrNull { it.liveAuctionLotDetail?.state == StateType.STARTED.key }?.liveAuctionLotDetail

    fun activeLot() = liveAuction.value?.lotData?.firstOrNull { it.liveAuctionLotDetail?.state == StateType.STARTED.key }

    fun isUserRegistered() = liveAuction.value?.isUserRegistered

    fun hasBids(): Boolean {
        return _liveBids.isNotEmpty()
    }

    enum class BidUiType {
        QUICK,
        CUSTOM
    }

    fun setBidUiType(type: BidUiType) {
        this.bidUiType = type
    }

    fun isLastAuction(): Boolean {
        var position = -1
        // With no room or no lot data the answer is false.
        val finalList = this.liveAuction.value?.lotData ?: return false
        val currentId = this.activeLot()?.liveAuctionLotDetail?.liveAuctionLot
        // Scans from the end, so position holds the last index whose lot matches the active lot.
        for (i in finalList.indices.reversed()) {
            if (finalList[i].liveAuctionLotDetail?.liveAuctionLot == currentId) {
                position = i
                break
            }
        }
        // With three lots and the match at index 2, this is 2 == 3 - 1 and so true. An empty list
        // also gives true, since position stays -1 and equals 0 - 1.
        return position == ((this.liveAuction.value?.lotData?.size ?: -1) - 1)
    }
}
