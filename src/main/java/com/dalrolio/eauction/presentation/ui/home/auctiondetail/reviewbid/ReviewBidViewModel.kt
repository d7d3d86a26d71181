/*
 * Backs a screen for reviewing and placing a bid: it decides whether to show a password prompt,
 * checks the password, places bids or offers, and loads the app config and the highest bid. Each
 * action launches a coroutine in viewModelScope, runs an interactor through runInteractor, and
 * turns the InteractorResult into a copy of the current ReviewBidViewState that it passes to
 * setState. One-shot outcomes are wrapped in SingleEvent so that observers handle them once. The
 * highest bid is published through its own SingleLiveEvent instead of the state.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbid

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.HighestBid
import com.dalrolio.eauction.domain.entities.PasswordPrompt
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.CheckPasswordInteractor
import com.dalrolio.eauction.domain.interactors.auction.CheckPasswordPromptInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetHighestBidInteractor
import com.dalrolio.eauction.domain.interactors.auction.MakeAutoBidInteractor
import com.dalrolio.eauction.domain.interactors.auction.MakeBidInteractor
import com.dalrolio.eauction.domain.interactors.sales.MakeOfferInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.managers.SettingsManager
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import com.dalrolio.eauction.presentation.util.ViewErrorController
import com.dalrolio.eauction.presentation.util.ViewErrorEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

import lv.chi.photopicker.utils.SingleLiveEvent

class ReviewBidViewModel @Inject constructor(
    private val checkPasswordPromptInteractor: CheckPasswordPromptInteractor,
    private val checkPasswordInteractor: CheckPasswordInteractor,
    private val makeBidInteractor: MakeBidInteractor,
    private val makeOfferInteractor: MakeOfferInteractor,
    private val makeAutoBidInteractor: MakeAutoBidInteractor,
    private val settingsManager: SettingsManager,
    private val getAppConfigsInteractor: GetAppConfigsInteractor,
    private val getHighestBidInteractor: GetHighestBidInteractor
) : BaseViewModel<ReviewBidViewState>(ReviewBidViewState()) {

    /**
     * Must be set before makeBid or makeOffer is called, because both unwrap it with !! and throw
     * if it is null.
     */
    var auction: Auction? = null

    /**
     * Receives a value only when a highest-bid lookup succeeds, so a failed lookup leaves
     * observers with nothing new.
     */
    var highestBidResult: SingleLiveEvent<HighestBid> = SingleLiveEvent()

    /**
     * The liveData builder runs the config interactor once the LiveData becomes active. A success
     * is emitted as a value, a failure is reported through the view state instead, and any other
     * result is ignored.
     */
    val appConfigLiveData: LiveData<AppConfig> = liveData {
        val data = runInteractor(getAppConfigsInteractor, Unit)

        when (data) {
            is Success -> {
                emit(data.data)
            }
            is Fail -> {
                // Because the error goes to the view state, observers of appConfigLiveData receive
                // no value when the config fails to load.
                setStateAsync(state.copy(viewError = ViewErrorEvent(data.throwable)))
            }
        }
    }

    fun isFingerprintEnabled(): Boolean {
        return settingsManager.isFingerPrintEnabled
    }

    /**
     * The interactor is given the current isPasswordWrong flag, so its answer can depend on
     * whether the last password attempt failed.
     */
    fun checkPasswordPrompt() {
        viewModelScope.launch {
            val result = runInteractor(
                checkPasswordPromptInteractor,
                CheckPasswordPromptInteractor.Input(state.isPasswordWrong)
            )
            setState(mapResult(result))
        }
    }

    fun checkPassword(password: String) {
        viewModelScope.launch {
            // Passing Loading through mapResult only copies the state with isLoading = true, which
            // makes the screen show progress before the check begins.
            setState(mapResult(Loading()))
            val result = runInteractor(checkPasswordInteractor, CheckPasswordInteractor.Input(password))
            setState(mapResultPassword(result))
        }
    }

    fun makeBid(bid: Double, maxBid: Double) {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            // The bid and the maximum bid are passed to the interactor unchanged; this method does
            // not validate them.
            val input = MakeBidInteractor.Input(auction!!.id, bid, maxBid)
            val result = runInteractor(makeBidInteractor, input)
            // auction?.id is used only for the analytics call inside mapResultBid.
            setState(
                mapResultBid(result, auction?.id, bid)
            )
        }
    }

    fun makeOffer(bid: Double) {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            // The offer uses the auction's currency, so the caller must have set auction first.
            val input = MakeOfferInteractor.Input(auction!!.id.toInt(), bid, auction!!.currency)
            val result = runInteractor(makeOfferInteractor, input)
            val newState = when (result) {
                is Success -> {
                    state.copy(
                        isLoading = false,
                        offerSuccess = result.data != null
                    )

                }

                is Fail -> state.copy(
                    isLoading = false,
                    viewError = SingleEvent(
                        ViewError(
                            title = Translation.error.error,
                            message = result.throwable.message ?: Translation.error.unknownError
                        )
                    ),
                    offerSuccess = false
                )
            }

            setState(newState)
        }
    }

    /**
     * bidSuccess copies the interactor's Boolean, so a Success carrying false still reports the
     * bid as failed. Analytics are logged on every Success, and a null id is logged as 0. Any
     * result other than Success or Fail replaces the whole state with a default
     * ReviewBidViewState, dropping all current values.
     */
    private fun mapResultBid(result: InteractorResult<Boolean>, id: Long?, bid: Double): ReviewBidViewState {
        return when (result) {
            is Success -> {
                AnalyticsHelper.logAuctionBid(id ?: 0L, bid)
                state.copy(
                    isLoading = false,
                    bidSuccess = result.data
                )

            }

            is Fail -> state.copy(
                isLoading = false,
                viewError = SingleEvent(
                    ViewError(
                        title = Translation.error.error,
                        message = result.throwable.message ?: Translation.error.unknownError
                    )
                ),
                bidSuccess = false
            )

            else -> ReviewBidViewState()
        }
    }

    /**
     * A Fail sets isPasswordWrong to true, and checkPasswordPrompt later sends that flag to its
     * interactor. A Success clears the flag. Both outcomes emit isPasswordCorrect as a one-shot
     * event.
     */
    private fun mapResultPassword(result: InteractorResult<Boolean>): ReviewBidViewState {
        return when (result) {
            is Success -> {
                state.copy(
                    isLoading = false,
                    isPasswordWrong = false,
                    isPasswordCorrect = SingleEvent(result.data)
                )
            }

            is Loading -> state.copy(isLoading = true)

            is Fail -> state.copy(
                isLoading = false,
                viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                isPasswordWrong = true,
                isPasswordCorrect = SingleEvent(false)
            )

            else -> ReviewBidViewState()
        }
    }

    /**
     * Used both for the prompt check result and for the Loading step in checkPassword. On Success,
     * the PasswordPrompt is emitted once through canShowPasswordPrompt.
     */
    private fun mapResult(result: InteractorResult<PasswordPrompt>): ReviewBidViewState {
        return when (result) {
            is Success -> {
                state.copy(
                    isLoading = false,
                    canShowPasswordPrompt = SingleEvent(result.data)
                )
            }

            is Loading -> state.copy(isLoading = true)

            is Fail -> state.copy(
                isLoading = false,
                viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
            )

            else -> ReviewBidViewState()
        }
    }

    /**
     * The Fail branch is empty, so a failed lookup shows no error and leaves highestBidResult
     * unchanged.
     */
    fun getHighestBidDetail(auctionId: Long) {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            val input = GetHighestBidInteractor.Input(auctionId)
            when (val result = runInteractor(getHighestBidInteractor, input)) {
                is Success -> {
                    highestBidResult.value = result.data
                }
                is Fail -> {

                }
            }
            // This runs after both branches, so isLoading returns to false whether or not the
            // lookup succeeded.
            setState(state.copy(isLoading = false))
        }
    }

}
