/*
 * Holds the lot detail screen state and runs three kinds of background work: loading app config
 * when created, starting a chat, and adding or removing a favourite. Each job is launched in
 * viewModelScope, calls an interactor, and replaces state with a modified copy. Results come back
 * as Success or Fail. Config and chat failures become one-shot SingleEvent errors, while favourite
 * failures only change flags. isFavAPICall is set true after a successful favourite change and
 * cleared at the start of each config load.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.lotdetail

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.chat.ChatInitInteractor
import com.dalrolio.eauction.domain.interactors.favorites.AddToFavoritesInteractor
import com.dalrolio.eauction.domain.interactors.favorites.RemoveFromFavoritesInteractor
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController

import javax.inject.Inject

import kotlinx.coroutines.launch

class LotDetailViewModel @Inject constructor(
    private val getAppConfigsInteractor: GetAppConfigsInteractor,
    private val chatInitInteractor: ChatInitInteractor,
    private val removeFromFavoritesInteractor: RemoveFromFavoritesInteractor,
    private val addToFavoritesInteractor: AddToFavoritesInteractor
) : BaseViewModel<LotDetailViewState>(LotDetailViewState()) {

    /**
     * Stops a second config load while one is running; it is set inside the coroutine and cleared
     * after either result is handled.
     */
    var loadingConfigs: Boolean = false

    /**
     * The last loaded config, kept alongside the filters copied into state; it stays null until a
     * load succeeds and keeps its old value when a load fails.
     */
    var appConfig: AppConfig? = null


    init {
        getAppConfigs()
    }

    private fun getAppConfigs() {
        // The favourite flag is reset before the guard, so it is cleared even when a load is
        // already running.
        state = state.copy(isFavAPICall =  false)
        if (loadingConfigs) {
            return
        }
        viewModelScope.launch {
            // The flag stays true across the suspending interactor call, so a repeated call
            // returns early at the check above.
            loadingConfigs = true
            val configResult = runInteractor(getAppConfigsInteractor, Unit)
            if (configResult is Success<*>) {
                // Success is matched as Success<*>, so the payload is cast to AppConfig before
                // use, and only its filters go into state.
                appConfig = configResult.data as AppConfig
                state = state.copy(
                    filters = (configResult.data as AppConfig).filters
                )
            } else if (configResult is Fail) {
                configResult.throwable.printStackTrace()
                // The throwable is mapped to a view error wrapped in SingleEvent so the screen
                // handles it once; filters keep their previous value.
                state = state.copy(
                    viewError = SingleEvent(ViewErrorController.mapThrowable(configResult.throwable))
                )
            }
            // Cleared after either branch so that a later call can load again.
            loadingConfigs = false
        }
    }

    /**
     * Drops the chat event from state so that a ChatInitItem already handled is not kept there.
     */
    fun clearChatInit() {
        state = state.copy(
            chatData = null
        )
    }

    /**
     * Passes the fixed arguments "0" and true together with the title; isLoading is true while the
     * interactor runs and false again on either result.
     */
    fun initChatMessages(title: String) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            val result = runInteractor(chatInitInteractor, ChatInitInteractor.Input("0",true, title))
            state = when (result) {
                is Success<*> -> {
                    state.copy(
                        isLoading = false,
                        chatData = SingleEvent(result.data as ChatInitItem)
                    )
                }
                is Fail -> {
                    state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                    )
                }
            }
        }
    }

    /**
     * favorite is the current status: false adds the auction and true removes it. liveAuctionId
     * defaults to 0, goes to analytics in both cases, and is passed only to the add interactor.
     */
    fun toggleFavorite(favorite: Boolean, auction: Auction,liveAuctionId: Long = 0) {
        if (!favorite) {
            // The analytics event is logged before the request starts, so it is recorded even if
            // the add fails.
            AnalyticsHelper.logLiveAuction(AnalyticsHelper.LiveAuctionActions.FAVOURITE, liveAuctionId.toString())
            viewModelScope.launch {
                state = state.copy(isLoading = true)
                // The interactor is called directly, and any exception is caught and wrapped as
                // Fail, so the same when over Success and Fail handles both outcomes.
                val result = try {
                    addToFavoritesInteractor(auction, liveAuctionId)
                    Success(Unit)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Fail(e)
                }
                state = when (result) {
                    is Success<*> -> {
                        state.copy(
                            isLoading = false,
                            isFavAPICall = true
                        )
                    }
                    is Fail -> {
                        // On failure only the loading flag is cleared; isFavAPICall keeps its
                        // earlier value and no view error is posted.
                        state.copy(
                            isLoading = false
                        )
                    }
                }
            }
        } else {
            AnalyticsHelper.logLiveAuction(AnalyticsHelper.LiveAuctionActions.UNFAVOURITE, liveAuctionId.toString())
            // Unlike the add path, removal leaves isLoading untouched.
            viewModelScope.launch {
                val result = try {
                    removeFromFavoritesInteractor(
                        auction
                    )
                    Success(Unit)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Fail(e)
                }
                state = when (result) {
                    is Success<*> -> {
                        state.copy(isFavAPICall = true)
                    }
                    is Fail -> {
                        // A failed removal clears isFavAPICall, whereas a failed add leaves it
                        // unchanged.
                        state.copy(isFavAPICall = false)
                    }
                }
            }
        }
    }
}
