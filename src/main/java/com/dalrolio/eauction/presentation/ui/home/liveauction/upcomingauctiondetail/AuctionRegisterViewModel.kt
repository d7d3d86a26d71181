/*
 * Backs the screen for registering for an upcoming live auction: it loads the auction room, the
 * current user and their deposit, keeps the on-site choice, submits the registration and can start
 * a chat. Most actions launch a coroutine in viewModelScope, set isLoading in the shared view
 * state, run one interactor and clear isLoading on either outcome. Results go out through the
 * LiveData fields, while errors and chat data travel in the state as SingleEvent values.
 * completeRegistration needs getUpcomingAuctionData to have filled liveAuction first.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.Deposit
import com.dalrolio.eauction.domain.entities.RegisterAuction
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetUserDepositInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.chat.ChatInitInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.RegisterLiveAuctionInteractor
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch
import lv.chi.photopicker.utils.SingleLiveEvent

class AuctionRegisterViewModel @Inject constructor(
    private val getLiveAuctionInteractor: GetLiveAuctionInteractor,
    private val chatInitInteractor: ChatInitInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val getUserDepositInteractor: GetUserDepositInteractor,
    private val registerLiveAuctionInteractor: RegisterLiveAuctionInteractor
) : BaseViewModel<
        AuctionRegisterViewState>(
    AuctionRegisterViewState()
) {
    var auction = MutableLiveData<Auction>()
    var registerAuction = MutableLiveData<RegisterAuction>()
    var liveAuctionId = MutableLiveData<Long>()
    /**
     * Besides being observed, this holds the loaded room whose id completeRegistration reads
     * later.
     */
    var liveAuction = SingleLiveEvent<AuctionRoom>()
    var user = MutableLiveData<UserViewEntity>()
    var deposit = MutableLiveData<Deposit>()
    /**
     * Starts at false, so a registration sent before setAttendance is called reports the user as
     * not on site.
     */
    var onSite = MutableLiveData<Boolean>(false)

    fun getUpcomingAuctionData(id: Long) {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))

            when (val result =
                getLiveAuctionInteractor.runInteractor(GetLiveAuctionInteractor.Input(
                    id,
                    false))) {
                is Fail -> {
                    // The throwable is mapped to a view error and wrapped in SingleEvent, and
                    // liveAuction keeps its previous value.
                    setState(
                        state.copy(isLoading = false,
                            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
                    )
                }
                is Success -> {
                    // The room is published before isLoading is cleared, so observers see the data
                    // by the time loading ends.
                    liveAuction.value = result.data
                    setState(state.copy(isLoading = false))
                }
            }
        }
    }

    /**
     * Drops the previous chat result from the state so later state copies no longer carry it.
     */
    fun clearChatInit() {
        setState(state.copy(chatData = null))
    }

    fun initChatMessages(title: String) {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            when (val result = chatInitInteractor.runInteractor(
                ChatInitInteractor.Input(
                    "0",
                    true,
                    title
                )
            )) {
                is Fail -> {
                    setState(
                        state.copy(isLoading = false,
                            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
                    )
                }
                is Success -> {
                    // chatData stays in the state until clearChatInit replaces it with null.
                    setState(state.copy(chatData = SingleEvent(result.data), isLoading = false))
                }
            }
        }
    }

    fun setAttendance(isOnSite: Boolean) {
        viewModelScope.launch {
            // Running inside viewModelScope keeps this LiveData write on the main thread that
            // setting value requires.
            this@AuctionRegisterViewModel.onSite.value = isOnSite
        }
    }

    fun completeRegistration() {
        // With no room loaded yet, nothing is launched and isLoading is never touched.
        liveAuction.value?.let {
            viewModelScope.launch {
                setState(state.copy(isLoading = true))
                val result = registerLiveAuctionInteractor.runInteractor(
                    RegisterLiveAuctionInteractor.Input(it.id,
                        onSite.value ?: false))
                when (result) {
                    is Fail -> {
                        setState(
                            state.copy(isLoading = false,
                                viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
                        )
                    }
                    is Success -> {
                        // The analytics event is logged only after a successful registration,
                        // using the room id as text.
                        AnalyticsHelper.logLiveAuction(AnalyticsHelper.LiveAuctionActions.REGISTER_COMPLETE, it.id.toString())
                        registerAuction.value = result.data
                        setState(state.copy(isLoading = false))
                    }
                }

            }
        }
    }

    fun getUserDeposit() {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            when (val result =
                getUserDepositInteractor.runInteractor()) {
                is Fail -> {
                    // A failed deposit load only clears isLoading: no viewError is set and deposit
                    // keeps its last value.
                    setState(state.copy(isLoading = false))
                }
                is Success -> {
                    deposit.value = result.data
                    // isLoading is one shared flag, so if getUser is still running, this clears it
                    // before the user arrives.
                    setState(state.copy(isLoading = false))
                }
            }
        }
    }

    fun getUser() {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            when (val result =
                getUserInteractor.runInteractor()) {
                is Fail -> {
                    // As with the deposit, a failure here is silent and user keeps its last value.
                    setState(state.copy(isLoading = false))
                }
                is Success -> {
                    user.value = result.data
                    setState(state.copy(isLoading = false))
                }
            }
        }
    }

}
