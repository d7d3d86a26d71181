/*
 * Backs a new-bid screen: it loads the user, the user's deposit and an auction's highest bid
 * through interactors on viewModelScope, and publishes the results to LiveData and the view state.
 * It also checks typed bid and max-bid text against the auction's minimums. The two validators
 * share bidAmount and maxBidAmount, so each check depends on what the other last stored. The
 * auction must be set before validating. Otherwise the parsed value is stored but no check runs
 * and the LiveData is left untouched.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.newbid

import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.Deposit
import com.dalrolio.eauction.domain.entities.HighestBid
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.GetHighestBidInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetUserDepositInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import com.dalrolio.eauction.presentation.util.ViewErrorController

import javax.inject.Inject

import kotlinx.coroutines.launch

import lv.chi.photopicker.utils.SingleLiveEvent

class NewBidViewModel @Inject constructor(
    private val getUserDepositInteractor: GetUserDepositInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val getHighestBidInteractor: GetHighestBidInteractor
) : BaseViewModel<NewBidViewState>(NewBidViewState()) {

    var auction: Auction? = null
    /**
     * Last parsed bid, read by isValidMaxBid so that a max bid must exceed it; it stays 0.0 until
     * a bid parses.
     */
    private var bidAmount = 0.0
    /**
     * Parsed max bid, or null when that field is empty; isValidBid caps the bid by it only when it
     * exceeds the minimum auto-bid.
     */
    private var maxBidAmount: Double? = null

    val userEntity: UserViewEntity? = null
    val loadingData = MutableLiveData(false)
    val validationData = MutableLiveData(true)
    val errorMessageData = MutableLiveData<String>(null)
    private val viewErrorData = MutableLiveData<SingleEvent<ViewError>>(null)
    val depositData = MutableLiveData<Deposit>(null)

    val errorMaxBidMessageData = MutableLiveData<String>(null)
    val maxBidValidationData = MutableLiveData(true)
    var highestBidResult = SingleLiveEvent<HighestBid>()

    fun getUser() {
        viewModelScope.launch {
            val result = getUserInteractor.runInteractor()
            // On failure the whole state is replaced by a fresh NewBidViewState, so any loaded
            // user is dropped.
            state = mapUserResult(result)
        }
    }

    fun getHighestBidDetail(auctionId: Long) {
        viewModelScope.launch {
            val result = getHighestBidInteractor.runInteractor(
                GetHighestBidInteractor.Input(auctionId)
            )
            when (result) {
                is Success -> {
                    // Only a successful lookup emits on highestBidResult; a failure emits nothing.
                    highestBidResult.value = result.data
                    state = state.copy()
                }
                is Fail -> { state = state.copy()}
            }
        }
    }

    private fun mapUserResult(result: InteractorResult<UserViewEntity>) =
        if (result is Success)
            state.copy(user = SingleEvent(result.data))
        else
            NewBidViewState()

    fun getUserDeposit() {
        viewModelScope.launch {
            // The flag goes true before the call and back to false after either result branch.
            loadingData.value = true

            when (val result = getUserDepositInteractor.runInteractor()) {
                is Success -> depositData.value = result.data
                is Fail -> viewErrorData.value =
                    SingleEvent(ViewErrorController.mapThrowable(result.throwable))
            }
            loadingData.value = false
        }
    }

    fun isValidBid(bid: String) {
        // An empty field counts as valid and clears the bid error.
        if (bid.isEmpty()) {
            validationData.value = true
            errorMessageData.value = null
            return
        }
        // Text that does not parse leaves bidAmount and all validation LiveData as they were.
        bid.toDoubleOrNull()?.let {
            bidAmount = it
            val auction = auction ?: return
            val minBid = getMinBid(auction)
            val maxBid = maxBidAmount
            if (bidAmount < minBid) {
                validationData.value = false
                errorMessageData.value = Translation.newBid.minBidAmount + " ${minBid.format()}"
            } else if (maxBid != null && maxBid > getMinAutoBid(auction) && bidAmount >= maxBid) {
                validationData.value = false
                errorMessageData.value = Translation.newBid.invalidBid
            } else {
                validationData.value = true
                errorMessageData.value = null
                // A valid bid also clears the max-bid message, but maxBidValidationData keeps its
                // previous value.
                errorMaxBidMessageData.value = null
            }
        }
    }

    fun isValidMaxBid(maxBid: String?) {
        if (maxBid.isNullOrEmpty()) {
            maxBidAmount = null
            maxBidValidationData.value = true
            errorMaxBidMessageData.value = null
            return
        }
        maxBid.toDoubleOrNull()?.let {
            maxBidAmount = it
            val auction = auction ?: return
            val minAutoBid = getMinAutoBid(auction)
            // With a minimum auto-bid of 110, a max of 105 fails here, and a max of 120 against a
            // bid of 120 fails the next check.
            if (maxBidAmount!! < minAutoBid) {
                maxBidValidationData.value = false
                errorMaxBidMessageData.value = Translation.newBid.minAutoBidAmount + " ${minAutoBid.format()}"
            } else if (maxBidAmount!! <= bidAmount) {
                maxBidValidationData.value = false
                errorMaxBidMessageData.value = Translation.newBid.invalidAutoBid
            } else {
                maxBidValidationData.value = true
                errorMessageData.value = null
                errorMaxBidMessageData.value = null
            }
        }
    }

    fun getMinBid(auction: Auction) = auction.getMinBid()
    /**
     * The minimum bid plus the auction's minimumBidAmount, for example 100 + 10 = 110.
     */
    fun getMinAutoBid(auction: Auction) = auction.getMinBid().plus(auction.minimumBidAmount)

    fun getLocation(): Location {
        // Without delivery coordinates, the returned Location keeps its default latitude and
        // longitude.
        return Location("locationProvider").apply {
            auction?.addOns?.delivery?.coordinates?.also {
                latitude = it.latitude
                longitude = it.longitude
            }
        }
    }

}
