/*
 * Runs the review step of buying a vehicle now or bidding on an auction: it checks whether to show
 * a password prompt and verifies the password, places a bid, locks the vehicle and loads its price
 * breakdown, then finalizes or cancels the buy-now. Each action starts a coroutine in
 * viewModelScope, marks the state as loading, runs one interactor through runInteractor and turns
 * the InteractorResult into a copy of ReviewBuyNowState passed to updateState. Callers must set
 * auction before bidding, locking or cancelling, because those paths read auction!!.id. Locking
 * and previewing run one after the other in a single coroutine, so the view sees the lock and the
 * price breakdown in the same state.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.BuyNowLockVehicleAuction
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.PasswordPrompt
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.BuyNowLockInteractor
import com.dalrolio.eauction.domain.interactors.auction.CancelBuyNowAuctionInteractor
import com.dalrolio.eauction.domain.interactors.auction.CheckPasswordInteractor
import com.dalrolio.eauction.domain.interactors.auction.CheckPasswordPromptInteractor
import com.dalrolio.eauction.domain.interactors.auction.FinalizeBuyNowAuctionInteractor
import com.dalrolio.eauction.domain.interactors.auction.MakeBidInteractor
import com.dalrolio.eauction.domain.interactors.auction.PreviewBuyNowInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.managers.SettingsManager
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import com.dalrolio.eauction.presentation.util.ViewErrorController
import com.dalrolio.eauction.presentation.util.ViewErrorEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class ReviewBuyNowViewModel @Inject constructor(
    private val checkPasswordPromptInteractor: CheckPasswordPromptInteractor,
    private val checkPasswordInteractor: CheckPasswordInteractor,
    private val makeBidInteractor: MakeBidInteractor,
    private val settingsManager: SettingsManager,
    private val getAppConfigsInteractor: GetAppConfigsInteractor,
    private val buyNowLockInteractor: BuyNowLockInteractor,
    private val previewBuyNowInteractor: PreviewBuyNowInteractor,
    private val finalizeBuyNowAuctionInteractor: FinalizeBuyNowAuctionInteractor,
    private val cancelBuyNowAuctionInteractor: CancelBuyNowAuctionInteractor
) : BaseViewModel<ReviewBuyNowState>(
    ReviewBuyNowState()
) {

    /**
     * The liveData builder fetches the app config when the LiveData first gets an active observer.
     * On success it emits the config. On failure it emits nothing and instead puts the error into
     * the screen state. Any other result leaves both unchanged.
     */
    val appConfigLiveData: LiveData<AppConfig> = liveData {
        when (val result = getAppConfigsInteractor.runInteractor((Unit))) {
            is Success -> emit(result.data)
            is Fail -> {
                setStateAsync(
                    state.copy(viewError = ViewErrorEvent(result.throwable))
                )
            }
        }
    }

    fun isFingerprintEnabled() = settingsManager.isFingerPrintEnabled

    /**
     * Must be non-null before makeBid, lockBuyNowVehicle or cancelBuyNow, which throw
     * NullPointerException otherwise.
     */
    var auction: Auction? = null
    var buyNowAuctionLock: BuyNowLockVehicleAuction? = null

    fun checkPasswordPrompt() {
        viewModelScope.launch {
            // The current isPasswordWrong flag is passed on, so the prompt check knows whether the
            // last attempt failed.
            val result = checkPasswordPromptInteractor.runInteractor(
                CheckPasswordPromptInteractor.Input(
                    state.isPasswordWrong
                )
            )
            updateState { mapResult(result) }
        }
    }

    fun checkPassword(password: String) {
        viewModelScope.launch {
            // Passing Loading through mapResult only sets isLoading to true and keeps every other
            // field.
            updateState { mapResult(Loading()) }
            val result = checkPasswordInteractor.runInteractor(CheckPasswordInteractor.Input(password))
            updateState { mapResultPassword(result) }
        }
    }

    fun makeBid(bid: Double, maxBid: Double) {

        viewModelScope.launch {
            updateState {
                copy(isLoading = true)
            }
            // The state is copied after the suspend call returns, so fields changed during the
            // request are kept. Any result other than Success or Fail resets the screen to a
            // default ReviewBuyNowState.
            val newState = when (val result = makeBidInteractor.runInteractor(
                MakeBidInteractor.Input(
                    auction!!.id,
                    bid,
                    maxBid
                )
            )) {
                is Success -> state.copy(
                    isLoading = false,
                    bidSuccess = result.data
                )
                is Fail -> state.copy(
                    isLoading = false,
                    viewError = SingleEvent(
                        ViewError(
                            Translation.error.error,
                            result.throwable.message ?: Translation.error.unknownError
                        )
                    ),
                    bidSuccess = false
                )
                else -> ReviewBuyNowState()
            }
            // updateState receives a state that is already complete and replaces the old one
            // without reading it.
            updateState {
                newState
            }
        }
    }

    fun buyNow(price: Double) {
    }

    /**
     * Success clears isPasswordWrong and emits result.data, even when it is false. Fail sets
     * isPasswordWrong to true, which the next checkPasswordPrompt passes on, and emits false
     * together with the mapped error.
     */
    private fun mapResultPassword(result: InteractorResult<Boolean>) = when (result) {
        is Success -> state.copy(
            isLoading = false,
            isPasswordWrong = false,
            isPasswordCorrect = SingleEvent(result.data)
        )
        is Loading -> state.copy(isLoading = true)
        is Fail -> state.copy(
            isLoading = false,
            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
            isPasswordWrong = true,
            isPasswordCorrect = SingleEvent(false)
        )
        else -> ReviewBuyNowState()
    }

    /**
     * Success delivers the PasswordPrompt as a one-shot event, so the prompt is handled once and
     * not again after a configuration change.
     */
    private fun mapResult(result: InteractorResult<PasswordPrompt>) = when (result) {
        is Success -> state.copy(
            isLoading = false,
            canShowPasswordPrompt = SingleEvent(result.data)
        )
        is Loading -> state.copy(isLoading = true)
        is Fail -> state.copy(
            isLoading = false,
            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
        )
        else -> ReviewBuyNowState()
    }

    /**
     * Keyed by Step, so each step holds at most one Filter, and a second put replaces the first.
     */
    private val selectedFilters = mutableMapOf<Step, Filter>()

    /**
     * Runs lock and preview in sequence: the price breakdown is requested only if the lock
     * succeeds. A failed lock also sets bidSuccess to false. The passed auctionVehicleSaleOfferId
     * is used only by the preview request.
     */
    fun lockBuyNowVehicle(auctionVehicleSaleOfferId: Long?) {
        viewModelScope.launch {
            updateState {
                copy(isLoading = true)
            }
            val newState = when (val result = buyNowLockInteractor.runInteractor(
                BuyNowLockInteractor.Input(auction!!.id)
            )) {
                is Success -> {
                    getPriceBreakDown(result.data, auctionVehicleSaleOfferId)
                }
                is Fail -> state.copy(
                    isLoading = false,
                    viewError = SingleEvent(
                        ViewError(
                            Translation.error.error,
                            result.throwable.message ?: Translation.error.unknownError
                        )
                    ),
                    bidSuccess = false
                )
                else -> ReviewBuyNowState()
            }
            updateState {
                newState
            }
        }
    }

    /**
     * The auction parameter is the lock result, which shadows the property. The preview request
     * uses this.auction!!.id. On success, the lock is emitted as buyNowAuctionLock with the
     * breakdown. On failure, the lock is dropped and only the error and isLoading=false remain.
     */
    private suspend fun getPriceBreakDown(
        auction: BuyNowLockVehicleAuction,
        auctionVehicleSaleOfferId: Long?
    ) = when (
        val result = previewBuyNowInteractor.runInteractor(
            PreviewBuyNowInteractor.Input(
                this.auction!!.id,
                auctionVehicleSaleOfferId
            )
        )
    ) {
        is Success -> state.copy(
            isLoading = false,
            buyNowAuctionLock = SingleEvent(auction),
            priceBreakDown = result.data
        )
        is Fail -> state.copy(
            isLoading = false,
            viewError = SingleEvent(
                ViewError(
                    Translation.error.error,
                    result.throwable.message ?: Translation.error.unknownError
                )
            ),
            bidSuccess = false
        )
        else -> ReviewBuyNowState()
    }

    var isPriceBarOpen = false
    /**
     * Sends the selected filters, the auction id, the offer id and the lot to finalize the
     * purchase. A result other than Success or Fail leaves isLoading set to true.
     */
    fun finishFeesBuyNow(auctionVehicleSaleOfferId: Long?) {
        viewModelScope.launch {
            updateState { mapResult(Loading()) }
            // Each entry becomes a pair (step.paramName, filter.id). For example, a filter with id
            // 7 on a step whose paramName is "x" gives ("x", 7).
            val data = selectedFilters.map { Pair(it.key.paramName, it.value.id) }
                .toMutableList()


            // The id falls back to 0 when auction is null, but lot is read with !! and converted
            // to Long, so both auction and lot must be non-null here.
            when (val result = finalizeBuyNowAuctionInteractor.runInteractor(
                FinalizeBuyNowAuctionInteractor.Input(
                    data,
                    auction?.id ?: 0,
                    auctionVehicleSaleOfferId, auction?.lot!!.toLong()
                )
            )) {
                is Success -> updateState {
                    // canMakePayment is a one-shot event that tells the view the purchase was
                    // finalized and payment can follow.
                    copy(isLoading = false, canMakePayment = SingleEvent(true))
                }
                is Fail -> {
                    updateState {
                        copy(
                            isLoading = false,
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
    }

    /**
     * Success and failure both only clear isLoading, so a failed cancel shows no error. The id is
     * read with !!, so auction must be set.
     */
    fun cancelBuyNow() {
        viewModelScope.launch {
            updateState { mapResult(Loading()) }
            when (val result = cancelBuyNowAuctionInteractor.runInteractor(
                CancelBuyNowAuctionInteractor.Input(auction?.id!!)
            )) {
                is Success -> updateState {
                    copy(isLoading = false)
                }
                is Fail -> {
                    updateState {
                        copy(isLoading = false)
                    }
                }
            }
        }
    }
}
