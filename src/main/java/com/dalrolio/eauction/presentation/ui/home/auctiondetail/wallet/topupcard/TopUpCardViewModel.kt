/*
 * Drives a wallet top-up screen: it validates the typed amount, loads saved cards, and starts card
 * or STC payments through the payment interactors, folding each outcome into a TopUpCardViewState.
 * Card payments go through getUrl, which stores the returned payment URL in state; the web flow
 * then reports back through setWebResponse. STC payments take two steps: stcPayInit stores a
 * transaction id, then stcPayComplete sends an id with the OTP. Success is held both in
 * paymentSuccess and in the state's paymentSuccessState, and the methods that touch it set both.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import android.content.Context
import android.graphics.PixelFormat
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.DeviceRequest
import com.dalrolio.eauction.domain.entities.GetPaymentsUrlRequest
import com.dalrolio.eauction.domain.entities.PaymentTypes
import com.dalrolio.eauction.domain.entities.PaymentsUrl
import com.dalrolio.eauction.domain.entities.SavedCard
import com.dalrolio.eauction.domain.entities.StcInitiateResponse
import com.dalrolio.eauction.domain.entities.StcOtpRequest
import com.dalrolio.eauction.domain.entities.StcOtpResponse
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.payments.DeleteSavedCardInteractor
import com.dalrolio.eauction.domain.interactors.payments.GetPaymentsUrlInteractor
import com.dalrolio.eauction.domain.interactors.payments.GetSavedCardsInteractor
import com.dalrolio.eauction.domain.interactors.payments.StcOtpCompleteInteractor
import com.dalrolio.eauction.domain.interactors.payments.StcPayInitInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import com.dalrolio.eauction.presentation.util.ViewErrorController
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Same id, -1, as the placeholder "new card" entry that getSavedCards puts first in the list.
 */
const val NEW_CARD_ID = -1


class TopUpCardViewModel @Inject constructor(
    private val getPaymentsUrlInteractor: GetPaymentsUrlInteractor,
    private val getSavedCardsInteractor: GetSavedCardsInteractor,
    private val deleteSavedCardsInteractor: DeleteSavedCardInteractor,
    private val stcPayInitInteractor: StcPayInitInteractor,
    private val stcPayCompleteInteractor: StcOtpCompleteInteractor
) : BaseViewModel<TopUpCardViewState>(TopUpCardViewState()) {
    /**
     * Message for an empty amount or OTP field, written by both checkPriceValid and checkOtpValid;
     * null clears it.
     */
    val priceErrorLiveData = MutableLiveData<String?>()

    val payloadLiveData = MutableLiveData<TopUpPayload>()

    /**
     * Saved cards with the placeholder new-card entry at index 0; set only after a successful
     * load.
     */
    val savedCardsLiveData = MutableLiveData<List<SavedCard>?>()

    val paymentSuccess = MutableLiveData(false)

    fun complete() {
        viewModelScope.launch {
            state = state.copy(done = true)
        }
    }

    fun new() {
        viewModelScope.launch {
            state = state.copy(done = false)
        }
    }
    /**
     * The setter updates the state synchronously along with the backing field, so the state's
     * edit-mode flag follows each assignment.
     */
    var isEditMode = false
        set(value) {
                field = value
                state = state.copy(isEditMode = value)
        }
    /**
     * A new payload starts a fresh payment, so any earlier success flag is cleared in both the
     * LiveData and the state, and so is an STC transaction id left by an earlier payment.
     */
    fun setPayload(payload: TopUpPayload) {
        payloadLiveData.value = payload
        paymentSuccess.value = false
        state= state.copy(paymentSuccessState = false, paymentStcPayTransactionId = null)
    }

    /**
     * Callers also assign the payload as a property; that goes through setPayload.
     */
    var payload: TopUpPayload?
        get() = payloadLiveData.value
        @JvmName("assignPayload") set(value) = setPayload(value!!)

    var selectedSavedCard: SavedCard?
        get() = state.selectedSavedCard
        set(card) {
        viewModelScope.launch {
            state = state.copy(selectedSavedCard = card)
        }
    }

    /**
     * Replaces the whole state with defaults inside a launched coroutine and clears both success
     * flags, so no URL, price, card or error carries over.
     */
    fun reset() {
        viewModelScope.launch {
            state = TopUpCardViewState()
        }
        paymentSuccess.value = false
        state= state.copy(paymentSuccessState = false)
    }

    fun clearStc() {
        viewModelScope.launch {
            state = state.copy(paymentStcPayTransactionId = null)
        }
    }

    /**
     * Stores the web payment outcome as a one-shot event and as paymentSuccessState, mirrors it in
     * paymentSuccess, and logs the analytics top-up event with the same flag.
     */
    fun setWebResponse(success: Boolean) {
        viewModelScope.launch {
            state = state.copy(webPaymentComplete = SingleEvent(success), paymentSuccessState = success)
            paymentSuccess.value = success
            MoeAnalyticsUtil.logTopUpSuccessfulEvent(success)
        }
    }

    /**
     * Empty input sets the must-enter message, resets the price to 0.0 and returns false.
     * Otherwise the error is cleared and the parsed amount is stored. The result is true even when
     * parsing falls back to 0.0, for example with "abc".
     */
    fun checkPriceValid(inputPriceText: String): Boolean {
        var isValid = true
        if (inputPriceText.isEmpty()) {
            isValid = false
            priceErrorLiveData.value = Translation.wallet.topupMustEnter
            setPrice(0.0)
        } else {
            val priceRemovingComma = removeComma(inputPriceText)
            priceErrorLiveData.value = null
            setPrice(priceRemovingComma)
        }
        return isValid
    }

    /**
     * Only checks for emptiness and reports through the same priceErrorLiveData as the amount
     * check; the text is neither parsed nor stored.
     */
    fun checkOtpValid(inputPriceText: String): Boolean {
        var isValid = true
        if (inputPriceText.isEmpty()) {
            isValid = false
            priceErrorLiveData.value = Translation.wallet.topupMustEnter
        } else {
            priceErrorLiveData.value = null
        }
        return isValid
    }

    fun setPrice(price: Double) {
        viewModelScope.launch {
            state = state.copy(price = price)
        }
    }

    fun setTermsCheck(b: Boolean) {
        viewModelScope.launch {
            state = state.copy(termsAccepted = b)
        }
    }

    fun clearUrl() {
        viewModelScope.launch {
            state = state.copy(paymentsUrl = null)
        }
    }

    /**
     * Marks loading, builds the request with device details taken from context, runs the
     * interactor and maps the result, so on success state.paymentsUrl holds the address and
     * isLoading is false.
     */
    fun getUrl(
        currencyCode: String,
        amount: String,
        type: PaymentTypes,
        cardId: Int,
        saveCard: Boolean,
        requestType: String,
        vehicleId: Int? = null,
        inspectionReportId: Int? = null,
        auctionVehicleUpgradePaymentId: Int? = null,
        subscriptionPlanId: Int? = null,
        liveAuctionId: Int? = null,
        liveAuctionBidId: Int? = null,
        context: Context
    ) {
        viewModelScope.launch {
            state = mapResult(Loading())
            val request = buildRequest(
                currencyCode, amount, type, cardId, saveCard,requestType, vehicleId,
                inspectionReportId,
                auctionVehicleUpgradePaymentId = auctionVehicleUpgradePaymentId,
                subscriptionPlanId = subscriptionPlanId,
                liveAuctionId = liveAuctionId,
                liveAuctionBidId = liveAuctionBidId,
                context = context)
            val input = GetPaymentsUrlInteractor.Input(request)
            val result = runInteractor(getPaymentsUrlInteractor, input)
            state = mapResult(result)
        }
    }

    /**
     * Strips every '+' and space from the mobile number first, so "+12 345 678" becomes
     * "12345678". cardId and saveCard are passed as null. buildRequest keeps deviceId, tellerid
     * and the number only when type is PaymentTypes.STC.
     */
    fun stcPayInit(
        currencyCode: String,
        amount: String,
        type: PaymentTypes,
        requestType: String,
        vehicleId: Int? = null,
        inspectionReportId: Int? = null,
        context: Context,
        deviceId: String,
        tellerid: String,
        mobileNumber: String,
        auctionVehicleUpgradePaymentId: Int? = null,
        subscriptionPlanId: Int? = null,
        liveAuctionId: Int? = null,
        liveAuctionBidId: Int? = null

    ) {
        viewModelScope.launch {
            state = mapResult(Loading())
            val phoneWithoutSpaceAndPlus = mobileNumber.replace("+", "").replace(" ", "")
            val request = buildRequest(
                currencyCode, amount, type, null, null,requestType, vehicleId, inspectionReportId,
                deviceId, tellerid, phoneWithoutSpaceAndPlus, auctionVehicleUpgradePaymentId = auctionVehicleUpgradePaymentId,
                subscriptionPlanId = subscriptionPlanId,
                liveAuctionId = liveAuctionId,
                liveAuctionBidId = liveAuctionBidId,
                context = context)
            val input = StcPayInitInteractor.Input(request)
            val result = runInteractor(stcPayInitInteractor, input)
            state = mapStcResult(result)
        }
    }

    /**
     * Sends the transaction id with the entered OTP; mapOtpResult then sets both success flags
     * from whether the response carries a code.
     */
    fun stcPayComplete(id: Int, otp: String) {
        viewModelScope.launch {
            state = mapResult(Loading())
            val input = StcOtpCompleteInteractor.Input(StcOtpRequest(id, otp))
            val result = runInteractor(stcPayCompleteInteractor, input)
            state = mapOtpResult(result)
        }
    }

    fun getSavedCards() {
        viewModelScope.launch {
            // Reuses mapResult with Loading only to raise isLoading.
            state = mapResult(Loading())
            val result = runInteractor(getSavedCardsInteractor, Unit)
            when (result) {
                is Fail -> {
                    state = state.copy(viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)), isLoading = false)
                }
                is Success -> {
                    // The placeholder with id -1 goes first, so on success index 0 is the new-card
                    // option and becomes the default selection, followed by the fetched cards in
                    // returned order.
                    val temp = arrayListOf<SavedCard>()
                    temp.add(
                        SavedCard(
                            -1,
                            null,
                            null,
                            "Pay using a new card",
                            null,
                            null,
                            "New card"
                        )
                    )
                    temp.addAll(result.data)
                    selectedSavedCard = temp[0]
                    state = state.copy(isLoading = false)
                    savedCardsLiveData.value = temp

                }
                else -> TopUpCardViewState()
            }
        }
    }


    /**
     * id must be non-null: a null id throws at the !! inside the coroutine after isLoading is
     * already true. On success edit mode is turned off in state and the list is reloaded, which
     * clears loading; results other than Fail or Success leave isLoading true.
     */
    fun deleteSavedCard(id: Int?) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            val input = DeleteSavedCardInteractor.Input(
              id?.toString()!!
            )
            val result = runInteractor(deleteSavedCardsInteractor, input)
            when(result){
                is Fail->{
                    state = state.copy(viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)), isLoading = false)
                }
                is Success->{
                    state = state.copy(isEditMode = false)

                    getSavedCards()
                }
                else->{
                    state = state.copy(isLoading = true)

                }
            }
        }
    }


    /**
     * Screen size, user agent, Wi-Fi IP, language tag, time zone and colour depth go into a
     * DeviceRequest. Each optional id is kept only for the payment or request type it belongs to
     * and is sent as null otherwise.
     */
    private fun buildRequest(
        currencyCode: String, amount: String, type: PaymentTypes,
        cardId: Int?, saveCard: Boolean?, requestType: String,
        vehicleId: Int? = null, inspectionReportId: Int? = null,
        deviceId: String? = null, tellerId: String? = null,
        mobileNumber: String? = null,
        auctionVehicleUpgradePaymentId: Int? = null,
        subscriptionPlanId: Int? = null,
        liveAuctionId: Int? = null,
        liveAuctionBidId: Int? = null,
        context: Context
    ): GetPaymentsUrlRequest {

        val screenHeight: Int = context.resources.displayMetrics.heightPixels
        val screenWidth: Int = context.resources.displayMetrics.widthPixels
        val screenDensity: Float = context.resources.displayMetrics.density
        val xdpi: Int = context.resources.displayMetrics.densityDpi
        // densityDpi is divided as an Int before the multiply, so 420 dpi gives 2, times density
        // 2.625 gives 5.25.
        val pixelRatio: Float = (xdpi / 160) * screenDensity
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val pixelFormatInfo = PixelFormat()
        // Fills pixelFormatInfo from the default display's pixel format so that its bitsPerPixel
        // can serve as colorDepth.
        PixelFormat.getPixelFormatInfo(windowManager.defaultDisplay.pixelFormat, pixelFormatInfo)

        // Falls back to the literal "MOZILLA" if no default user agent comes back.
        val userAgent = WebSettings.getDefaultUserAgent(context) ?: "MOZILLA"
        val mWifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = Formatter.formatIpAddress(mWifiManager.connectionInfo.ipAddress)


        val language = Locale.getDefault().toLanguageTag()
        // when(true) compares each branch with true, so a saveCard of true gives 1, while false or
        // null gives 0.
        val saveCardIssued: Int = when(true){
            saveCard -> 1
            else -> 0
        }

        // timeZone is the negated UTC offset in minutes: at UTC+3 the offset is 10,800,000 ms,
        // which divided by 60000 is 180 and is sent as -180.
        val clientDetails = DeviceRequest(
            javaEnabled = true,
            browser = userAgent,
            screenHeight = screenHeight,
            screenWidth = screenWidth,
            language = language,
            timeZone = -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000,
            colorDepth = pixelFormatInfo.bitsPerPixel,
            ipAddress = ip
        )

        // A Card payment sends saveCard and drops userPaymentCardId, and a Tokenize payment does
        // the reverse. auctionVehicleId is sent for the C2C inspection report, admin fee and
        // commission fee types, while each other id matches exactly one request type.
        return GetPaymentsUrlRequest(
            currencyCode = currencyCode,
            amount = amount,
            paymentType = type.key,
            device = clientDetails,
            saveCard = saveCardIssued.takeIf { type == PaymentTypes.Card },
            userPaymentCardId = cardId.takeIf { type == PaymentTypes.Tokenize },
            inspectionReportRequestId =  inspectionReportId.takeIf { requestType == TopUpType.INSPECTION_REPORT_BUYER.key },
            auctionVehicleId = vehicleId.takeIf { requestType == TopUpType.INSPECTION_REPORT_C2C.key || requestType == TopUpType.ADMIN_FEE.key || requestType == TopUpType.COMMISSION_FEE.key },
            auctionVehicleUpgradePaymentId = auctionVehicleUpgradePaymentId.takeIf { requestType == TopUpType.UPGRADE.key },
            subscriptionPlanId = subscriptionPlanId.takeIf { requestType == TopUpType.SUBSCRIPTION.key },
            liveAuctionId = liveAuctionId.takeIf { requestType == TopUpType.LIVE_AUCTION.key },
            liveAuctionBidId = liveAuctionBidId.takeIf { requestType == TopUpType.LIVE_AUCTION_WON_BID.key },
            requestType = requestType,
            deviceId = deviceId.takeIf { type == PaymentTypes.STC},
            tellerId = tellerId.takeIf { type == PaymentTypes.STC},
            mobileNumber = mobileNumber.takeIf { type == PaymentTypes.STC }
        )
    }

    /**
     * getUrl, stcPayInit, stcPayComplete and getSavedCards all use this for their loading step,
     * but only getUrl passes it an interactor result. Success stores the URL and clears loading,
     * Fail stores a mapped error, and any other result resets the whole state to defaults.
     */
    private fun mapResult(result: InteractorResult<PaymentsUrl>): TopUpCardViewState {
        return when (result) {
            is Success -> {
                state.copy(isLoading = false, paymentsUrl = result.data.url)
            }
            is Loading -> {
                state.copy(isLoading = true)
            }
            is Fail -> {
                state.copy(viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)), isLoading = false)
            }
            else -> TopUpCardViewState()
        }
    }

    /**
     * The transaction id is kept only when success is exactly true, so false or null leaves it
     * null. A non-null code sets an error with the response text, or the unknown-error text when
     * there is none. Both can happen in one response.
     */
    private fun mapStcResult(result: InteractorResult<StcInitiateResponse>): TopUpCardViewState {
        return when (result) {
            is Success -> {
                state.copy(
                    isLoading = false,
                    paymentStcPayTransactionId = result.data.paymentStcPayTransactionId.takeIf { result.data.success == true },
                      viewError = if(result.data.code != null){
                          SingleEvent(ViewError(Translation.error.error,result.data.text ?:Translation.error.unknownError))}
                          else{
                              null
                          }
                )
            }

            is Loading -> {
                state.copy(isLoading = true)
            }
            is Fail -> {
                state.copy(viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)), isLoading = false)
            }
            else -> TopUpCardViewState()
        }
    }

    /**
     * The state is assigned before the return value is built, so the returned copy carries
     * paymentSuccessState. A null code counts as success and sets both flags true; any code sets
     * both false and shows its text as an error.
     */
    private fun mapOtpResult(result: InteractorResult<StcOtpResponse>): TopUpCardViewState {
        return when (result) {
            is Success -> {
                paymentSuccess.value = result.data.code == null
                state= state.copy(paymentSuccessState = result.data.code == null)

                state.copy(
                    isLoading = false,
                    viewError = if(result.data.code != null){
                            SingleEvent(ViewError(Translation.error.error,result.data.text ?:Translation.error.unknownError))}
                                  else{
                            null
                              }
                )
            }
            is Loading -> {
                state.copy(isLoading = true)
            }
            is Fail -> {
                state.copy(viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)), isLoading = false)
            }
            else -> TopUpCardViewState()
        }
    }

    /**
     * Removes commas when any are present, otherwise the other separator character shown, then any
     * "SAR", and parses the rest. For example, "1,250.50" gives 1250.5 and "SAR100" gives 100.0,
     * while text that does not parse gives 0.0.
     */
    private fun removeComma(price: String): Double {
        var ans = price
        if (ans.contains(","))
            ans = ans.replace(",".toRegex(), "")
        else if (ans.contains("٬"))
            ans = ans.replace("٬".toRegex(), "")

        if (ans.contains("SAR"))
            ans = ans.replace("SAR".toRegex(), "")

        return ans.toDoubleOrNull() ?: 0.0
    }
}
