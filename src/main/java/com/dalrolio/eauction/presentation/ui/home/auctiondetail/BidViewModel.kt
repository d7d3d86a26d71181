/*
 * Holds the state of one auction's bid screen. On creation it loads the app config and then the
 * user. The selected auction lives in a LiveData that selection, detail refresh, time-remaining
 * and deposit lookups each replace or emit again, while detail refresh also sets loading and error
 * state. Bid amount, fee, deposit and ownership are computed from that auction and the config each
 * time they are read, so selectAuction must run before the refresh and lookup calls.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionDepositInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionTimeRemainingInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class BidViewModel @Inject constructor(
  private val getAppConfigsInteractor: GetAppConfigsInteractor,
  private val getAuctionTimeRemainingInteractor: GetAuctionTimeRemainingInteractor,
  private val getAuctionDepositInteractor: GetAuctionDepositInteractor,
  private val getAuctionInteractor: GetAuctionInteractor,
  private val getUserInteractor: GetUserInteractor
) :
  BaseViewModel<BidViewModelState>(BidViewModelState()) {

  @Inject
  lateinit var prefManager: PrefManager

  var appConfig: AppConfig? = null

  init {
    // The config and user requests start as soon as the view model is created, before any auction
    // is selected.
    loadAppConfig()
  }

  lateinit var user: UserViewEntity

  var userEnabled: Boolean? = false

  private val _auctionLiveData = MutableLiveData<Auction>()
  val auctionLiveData: LiveData<Auction>
    get() = _auctionLiveData

  fun loadAppConfig() {
    viewModelScope.launch {
      val result = getAppConfigsInteractor.runInteractor(Unit)
      result.isSuccess {
        appConfig = it
      }
      // The user is loaded once the config request finishes, whether it succeeded or not.
      loadUser()
    }
  }

  fun loadUser() {
    viewModelScope.launch {
      val result = getUserInteractor.runInteractor()
      // On failure user stays uninitialised and userEnabled stays false, which isMyOwnAuction
      // checks before it reads user.
      if (result is Success) {
        user = result.data
        userEnabled = true
      }
    }
  }

  var auctionTimeRemainingJob: Job? = null

  fun selectAuction(auction: Auction) {
    _auctionLiveData.value = auction
  }

  fun updateAuctionDetails() {
    viewModelScope.launch {
      state = state.copy(isLoading = true)
      // Needs an auction already selected; with none, the coroutine throws.
      val auctionId = _auctionLiveData.value?.id!!
      val result = getAuctionInteractor.runInteractor(
        GetAuctionInteractor.Input(auctionId, UNIQUE_ID)
      )
      val newState = if (result is Success) {
        _auctionLiveData.value = result.data
        state.copy(
          auctionLoaded = SingleEvent(true),
          auction = result.data,
          isLoading = false
        )
      } else if (result is Fail) {
        state.copy(
          isLoading = false,
          viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
        )
      } else {
        // Any result that is neither Success nor Fail resets the whole state to its defaults.
        BidViewModelState()
      }
      state = newState
    }
  }

  fun getAuctionTimeRemaining() {
    // Cancels the previous lookup so that an older, slower result cannot overwrite the auction
    // after a newer request.
    auctionTimeRemainingJob?.let {
      it.cancel()
    }
    // With no auction selected nothing is launched, and the field keeps the job that was just
    // cancelled.
    if (_auctionLiveData.value != null) {
      auctionTimeRemainingJob = viewModelScope.launch {
        val result = getAuctionTimeRemainingInteractor
          .runInteractor(
            GetAuctionTimeRemainingInteractor.Input(_auctionLiveData.value!!)
        )
        result.isSuccess {
          _auctionLiveData.value = it
        }
      }
    }
  }

  /**
   * The deposit rule is kept on the selected auction, which is emitted again so that its
   * observers show the amount.
   */
  fun getAuctionDeposit() {
    viewModelScope.launch {
      getAuctionDepositInteractor.runInteractor().isSuccess { auctionDeposit ->
        _auctionLiveData.value = _auctionLiveData.value?.apply { this.auctionDeposit = auctionDeposit }
      }
    }
  }

  /**
   * Read from prefManager on every access, falling back to an empty string when the preference is
   * missing or null.
   */
  val UNIQUE_ID: String get() = prefManager.getString("key_unique_firebase_id", "") ?: ""

  var bid = 0.0
  var maxBid: Double? = null
  /**
   * The maximum bid wins when set: bid 500.0 with maxBid null gives 500.0, and with maxBid 800.0
   * gives 800.0.
   */
  fun bid() = maxBid ?: bid
  /**
   * Null until the config has loaded, or when the config has no fees.
   */
  val adminFee get() = appConfig?.fees?.auctionFeePrice
  /**
   * The auction's down payment, else its deposit rule for the bid; falls back to 1,000.0 when no
   * auction is selected or it carries neither.
   */
  val deposit get() = (auctionLiveData.value)?.run { fees?.downPayment ?: auctionDeposit?.deposit(bid()) } ?: 1_000.0

  /**
   * Stays false until the user has loaded, then is true only when the auction's userId equals the
   * user's userId.
   */
  fun isMyOwnAuction() = userEnabled == true && isMyPurchase(user.userId)
  private fun isMyPurchase(userId: Long) = _auctionLiveData.value?.userId == userId
}
