/*
 * Drives an auction detail screen: creating it starts loading the app configs and the user's
 * deposit, and an auction is fetched only after config filters are in state. Every result is
 * published by copying the immutable view state through updateState, with errors, the loaded flag
 * and the report file path wrapped in SingleEvent. Pricing, reserve and buy-now helpers read
 * state.auction synchronously, so they reflect the last successful load or time-remaining refresh.
 * The loadingConfigs flag and auctionTimeRemainingJob keep config requests from overlapping and
 * time refreshes from stacking up.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.interactors.DownloadFileInteractor
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.BuyInspectionReportInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionTimeRemainingInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetUserDepositInteractor
import com.dalrolio.eauction.domain.interactors.chat.ChatInitInteractor
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuctionDetailViewModel @Inject constructor(
    private val getAuctionInteractor: GetAuctionInteractor,
    private val getAppConfigsInteractor: GetAppConfigsInteractor,
    private val downloadFileInteractor: DownloadFileInteractor,
    private val buyInspectionReportInteractor: BuyInspectionReportInteractor,
    private val getAuctionTimeRemainingInteractor: GetAuctionTimeRemainingInteractor,
    private val getUserDepositInteractor: GetUserDepositInteractor,
    private val chatInitInteractor: ChatInitInteractor
) : BaseViewModel<AuctionDetailViewState>(AuctionDetailViewState()) {
    /**
     * Filled by field injection after the constructor has run, so the init block must not reach
     * UNIQUE_ID; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Keeps the latest time-remaining refresh so the next call can cancel it before launching a
     * new one.
     */
    var auctionTimeRemainingJob: Job? = null

    /**
     * Holds the config from the last successful load and stays null while loads fail.
     */
    var appConfig: AppConfig? = null
    /**
     * True while a config request coroutine runs; getAppConfigs returns early while it is set, and
     * getAuction reads it to know when the request has ended.
     */
    var loadingConfigs: Boolean = false

    /**
     * Both loads run in separate coroutines, and neither reads prefManager.
     */
    init {
        getAppConfigs()
        getUserDeposit()
    }

    /**
     * The device id sent with auction requests; a missing key or a null stored value both give an
     * empty string.
     */
    val UNIQUE_ID: String
        get() = prefManager.getString("key_unique_firebase_id", "") ?: ""

    private fun getAppConfigs() {
        // viewModelScope runs on Dispatchers.Main.immediate, so a call from the main thread sets
        // the flag before launch returns, and an immediate second call is turned away here.
        if(loadingConfigs) return
        viewModelScope.launch {
            loadingConfigs = true
            when (val result = getAppConfigsInteractor.runInteractor(Unit)) {
                is Success -> {
                    appConfig = result.data
                    updateState {
                        copy(filters = result.data.filters)
                    }
                }
                is Fail -> {
                    // A failure leaves appConfig and the filters unchanged, which is how a waiting
                    // getAuction learns to give up.
                    result.throwable.printStackTrace()
                    updateState {
                        copy(viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
                    }

                }
            }
            // Cleared after either branch so a later getAuction can retry the config load.
            loadingConfigs = false
        }
    }

    /**
     * Shows loading, makes sure filters exist, then requests the auction with the device id.
     * Example: filters missing and the config request fails after about a second; the loop wakes
     * at 400, 800 and 1200 ms, and at 1200 it sees the flag cleared with no filters, so it stops
     * loading and returns.
     */
    fun getAuction(auctionId: Long) {
        viewModelScope.launch {
            updateState {
                copy(isLoading = true)
            }

            // The auction is only requested once the app configs have provided the filters
            if (state.filters == null) getAppConfigs()
            while (state.filters == null) {
                // Polls every 400 ms while the config request runs. If it ends without filters,
                // loading stops and the auction is not requested.
                delay(400)
                // Both checks are needed: while loadingConfigs is true the request may still
                // supply filters, and once it is false with none, nothing else will.
                if (!loadingConfigs && state.filters == null) {
                    updateState {
                        copy(isLoading = false)
                    }
                    return@launch
                }
            }

            when (val result = getAuctionInteractor.runInteractor(
                GetAuctionInteractor.Input(
                    auctionId = auctionId,
                    deviceId = UNIQUE_ID
                )
            )
            ) {
                is Success -> {
                    updateState {
                        copy(
                            auction = result.data,
                            auctionLoaded = SingleEvent(true),
                            isLoading = false
                        )
                    }
                }
                is Fail -> {
                    updateState {
                        copy(
                            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                            isLoading = false
                        )
                    }

                }
                else -> updateState {
                    // Any other result replaces the whole state with defaults, dropping the
                    // filters and any loaded auction.
                    AuctionDetailViewState()
                }
            }
        }
    }

    /**
     * Returns the current snapshot, which stays null until an auction load succeeds.
     */
    fun getAuction(): Auction? {
        return state.auction
    }

    /**
     * Without delivery coordinates the location keeps Location's default latitude and longitude of
     * 0.0.
     */
    fun getLocation(): Location {
        val loc = Location("locationProvider")
        getAuction()?.addOns?.delivery?.coordinates?.let {
            loc.latitude = it.latitude
            loc.longitude = it.longitude
        }

        return loc
    }

    /**
     * Returns the first positive value among vehicle price, highest bid and starting price.
     * Example: 0.0, 1500, 1000 gives 1500; all zero or null, or no auction, gives null.
     */
    fun getVehiclePrice(): Double? {
        getAuction()?.let {
            if (it.vehiclePrice != null && it.vehiclePrice!! > 0.0) {
                return it.vehiclePrice
            }

            if (it.highestBid != null && it.highestBid!! > 0.0) {
                return it.highestBid
            }

            if (it.startingPrice != null && it.startingPrice!! > 0.0) {
                return it.startingPrice
            }
        }
        return null
    }


    /**
     * Returns a color resource id, not a resolved color.
     */
    fun getReserveMetColor(): Int {
        if (isReserveMet()) {
            return R.color.brand_accent
        } else {
            return R.color.brand_alert
        }
    }

    /**
     * The text is empty only when the reserve is not met and the reserve price is 0 or below. With
     * a zero reserve, any bid counts as met, so this happens only when both bid fields are null.
     */
    fun getReserveMetString(): String {
        return if (isReserveMet()) {
            Translation.newBid.reserveMet
        } else {
            if (isReservePriceZero()) "" else Translation.newBid.reserveNotMet
        }
    }


    /**
     * The user's own highest bid takes precedence, and the overall highest bid is not consulted
     * when it is set. Example: reserve 5000, user bid 4000, highest bid 6000 gives false.
     */
    private fun isReserveMet(): Boolean {
        return state.auction?.let {
            val userHighestBid = it.userHighestBid
            if (userHighestBid != null) {
                userHighestBid >= it.reservedPrice
            } else {
                val highestBid = it.highestBid
                highestBid != null && highestBid >= it.reservedPrice
            }
        } ?: false
    }

    fun isReservePriceZero(): Boolean {
        return state.auction?.let {
            it.reservedPrice <= 0.0
        } ?: false
    }


    /**
     * Shares no loading flag with the auction load; the returned file path is published once
     * through inspectionReportFilePath, and any result other than Success or Fail resets the
     * state.
     */
    fun downloadInspectionReport(url: String) {
        viewModelScope.launch {
            updateState {
                copy(inspectionReportLoading = true)
            }
            when (val result = downloadFileInteractor.runInteractor(
                DownloadFileInteractor.Input(
                    url
                )
            )
            ) {
                is Success -> {
                    updateState {
                        copy(
                            inspectionReportLoading = false,
                            inspectionReportFilePath = SingleEvent(result.data)
                        )
                    }
                }
                is Fail -> {
                    updateState {
                        copy(
                            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                            inspectionReportLoading = false
                        )
                    }

                }
                else -> updateState {
                    AuctionDetailViewState()
                }
            }
        }
    }

    /**
     * Cancels the previous refresh even when no auction is loaded. On success it replaces
     * state.auction with the returned auction; a failure leaves the state unchanged.
     */
    fun getAuctionTimeRemaining() {
        auctionTimeRemainingJob?.cancel()
        if (state.auction != null) {
            auctionTimeRemainingJob = viewModelScope.launch {
                val result = getAuctionTimeRemainingInteractor.runInteractor(
                    GetAuctionTimeRemainingInteractor.Input(
                        state.auction!!
                    )
                )
                result.isSuccess { auction ->
                    updateState {
                        copy(auction = auction)
                    }
                }
            }
        }


    }

    /**
     * Only a success sets userDeposit, so after a failure it stays null, which
     * hasEnoughMoneyForBuyNow treats as enough money.
     */
    private fun getUserDeposit() {
        viewModelScope.launch {
            val result = getUserDepositInteractor.runInteractor()
            result.isSuccess {
                updateState {
                    copy(userDeposit = it)
                }
            }
        }
    }

    /**
     * The required amount is what auctionDeposit.deposit returns for the vehicle price, with a
     * null price passed as 0.0. Without an auction or auctionDeposit, the requirement is 0.0. A
     * missing userDeposit always passes.
     */
    fun hasEnoughMoneyForBuyNow(): Boolean {
        val auction = state.auction
        val deposit = auction?.auctionDeposit
        val amount: Double? =
            if (auction != null && deposit != null) deposit.deposit(auction.vehiclePrice ?: 0.0) else null
        val userDeposit = state.userDeposit
        return userDeposit == null || userDeposit.currentBalance >= (amount ?: 0.0)
    }

    /**
     * Needs the buy-now flag and a vehicle price strictly above the highest bid, with missing
     * values counted as 0.0. Example: highest bid 8000 and vehicle price 8000 gives false.
     */
    fun canBuyNow(): Boolean {
        val vehicleHigherThanHighestBid = (state.auction?.highestBid ?: 0.00) < (state.auction?.vehiclePrice ?: 0.00)
        val vehicleBuyNowOptionAdded = state.auction?.buyNowOption == true
        return vehicleHigherThanHighestBid && vehicleBuyNowOptionAdded
    }

    /**
     * Only SALES auctions can block bidding, and only when saleOffer.canAcceptOffers is false; a
     * missing saleOffer allows it.
     */
    fun canBidOrOffer(): Boolean {
        return if (state.auction?.saleType == AuctionToggleType.SALES)
            state.auction?.saleOffer?.canAcceptOffers ?: true
        else
            true
    }

    /**
     * Does nothing when no auction is loaded. It shares the isLoading flag with the auction load
     * and stores the result in inspectionReportData until clearInspectionReport resets it.
     */
    fun buyInspectionReport() {
        getAuction()?.let {
            val auctionId = it.id
            viewModelScope.launch {
                updateState {
                    copy(isLoading = true)
                }

                when(val result = buyInspectionReportInteractor.runInteractor(BuyInspectionReportInteractor.Input(auctionId))) {
                    is Success -> {
                        updateState {
                            copy(isLoading = false, inspectionReportData = result.data)
                        }
                    }
                    is Fail -> {
                        updateState {
                            copy(isLoading = false, viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
                        }
                    }
                }

            }
        }
    }

    fun clearInspectionReport() {
        viewModelScope.launch {
            updateState {
                copy(inspectionReportData = null)
            }
        }
    }

    /**
     * Sends only the chat id, with both other inputs null, and shows loading until
     * mapChatInitResult replaces the state.
     */
    fun initChatMessages(chatId: String) {
        viewModelScope.launch {
            updateState {
                copy(isLoading = true)
            }
            val result = chatInitInteractor.runInteractor(ChatInitInteractor.Input(chatId, null, null))

            updateState {
                mapChatInitResult(result)
            }
        }
    }

    /**
     * Updates the state directly rather than in a coroutine, unlike clearInspectionReport.
     */
    fun clearChatInit() {
        updateState {
            copy(chatData = null)
        }
    }

    /**
     * Builds from the current state, so fields set elsewhere survive. A Loading result keeps the
     * spinner on, and any unlisted result resets the state to defaults.
     */
    private fun mapChatInitResult(result: InteractorResult<ChatInitItem>): AuctionDetailViewState {
        return when(result) {
            is Success -> state.copy(isLoading = false, chatData = result.data)
            is Loading -> state.copy(isLoading = true)
            is Fail -> state.copy(
                isLoading = false,
                viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
            )
            else -> AuctionDetailViewState()
        }
    }

}
