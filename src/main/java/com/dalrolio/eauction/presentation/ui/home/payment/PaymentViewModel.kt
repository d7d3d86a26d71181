/*
 * Runs a multi-step payment flow: it stores one Filter per Step, tracks the current step and
 * whether the next button may be enabled, and then sends every choice plus a latitude/longitude
 * pair to the finalize interactor. setArguments supplies the auction identifiers before the flow
 * is finished. selectFilter records a choice for currentStep and re-checks the button, while
 * assigning currentStep publishes the step on currentStepFlow. The two finish methods run in
 * viewModelScope, push a loading state, then fold the interactor result into PaymentViewState.
 * clearSelection resets steps, choices and state for a new run.
 */
package com.dalrolio.eauction.presentation.ui.home.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FinalizeAuctionData
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.FinalizeAuctionInteractor
import com.dalrolio.eauction.domain.interactors.auction.FinalizeBuyNowAuctionInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.AuctionDetailOptions
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.ExtraFeature
import com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm.PaymentConfirmFragmentArgs
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val finalizeAuctionInteractor: FinalizeAuctionInteractor,
    private val finalizeBuyNowAuctionInteractor: FinalizeBuyNowAuctionInteractor,
) : BaseViewModel<PaymentViewState>(PaymentViewState()) {

    /**
     * These stay 0 or null until setArguments runs; the finish methods read auctionId and
     * lotNumber as they are at launch time.
     */
    var lotNumber: Long = 0
    var auctionId: Long = 0
    var auctionVehicleSaleOfferId: Long? = null
    var auctionType: String = AuctionDetailOptions.BID.toString()
    var deliveryTitle: String? = null
    var auctionTypeId: Int? = null

    /** Takes the payment graph's arguments, which its steps and its confirm step share. A non-numeric offer id becomes null. */
    fun setArguments(args: PaymentConfirmFragmentArgs) {
        auctionId = args.auctionId
        auctionVehicleSaleOfferId = args.auctionVehicleSaleOfferId.toLongOrNull()
        lotNumber = args.lotNumber
        auctionType = args.auctionType
        deliveryTitle = args.deliveryTitle
        auctionTypeId = args.auctionTypeId
    }

    /**
     * One Filter per Step, so a new choice for a step replaces the earlier one; iteration follows
     * insertion order.
     */
    private val selectedFilters = mutableMapOf<Step, Filter>()

    val filters: Map<Step, Filter>
        get() = selectedFilters

    var totalCount: Int = 0
    var currentStepOrder: Int = 0

    /**
     * The setter re-checks the button before the backing field changes, so it must pass value
     * explicitly; with no argument checkCurrentStepHasKey would read the old step.
     */
    var currentStep: Step = Step.Delivery
        set(value) {
            currentStepFlow.value = value
            checkCurrentStepHasKey(value)
            field = value
        }

    /**
     * Starts as Step.Delivery; clearSelection swaps in a new instance, so a collector must re-read
     * this property to see later steps.
     */
    var currentStepFlow: MutableStateFlow<Step> = MutableStateFlow(currentStep)
    var nextButtonEnableLiveData = MutableLiveData(false)

    val currentSelectedFilter: Filter?
        get() = selectedFilters[currentStep]

    fun hasNext(): Boolean {
        // Terms is the last payment step (bidWonGetNextPaymentStep has no step after it).
        return currentStep != Step.Terms
    }

    fun hasBack(): Boolean {
        return currentStepOrder != 0
    }

    fun isPickUpEnabled(): Boolean {
        // Ids are compared as text, so the Delivery filter id must equal ExtraFeature.Yes's
        // ordinal written in decimal.
        return selectedFilters.containsKey(Step.Delivery) && selectedFilters[Step.Delivery]!!.id == ExtraFeature.Yes.ordinal.toString()
    }

    fun next() {
        // The Map step keeps its button state when moving on; every other step disables it until
        // the next step is checked.
        if (currentStep != Step.Map) nextButtonEnableLiveData.value = false
    }

    fun selectFilter(filter: Filter) {
        selectedFilters[currentStep] = filter
        // Changing the Delivery answer drops any DeliveryMethod chosen earlier, so it must be
        // picked again.
        clearDeliveryMethod()
        checkCurrentStepHasKey()
    }

    private fun clearDeliveryMethod() {
        if (currentStep == Step.Delivery) {
            selectedFilters.remove(Step.DeliveryMethod)
        }
    }

    fun checkCurrentStepHasKey(step: Step? = null) {
        val checkedStep = step ?: currentStep
        // Optional steps can always proceed; other steps need a stored filter.
        nextButtonEnableLiveData.value =
            checkedStep.isOptional || selectedFilters.containsKey(checkedStep)
    }

    fun clearSelection() {
        currentStepOrder = 0
        currentStep = Step.Delivery
        // The assignment above has already emitted Delivery on the old flow before this replaces
        // it.
        currentStepFlow = MutableStateFlow(currentStep)
        nextButtonEnableLiveData.value = false
        selectedFilters.clear()
        setState(PaymentViewState())
    }

    fun createAndFinishAuctionCreationStep() {
        viewModelScope.launch {
            setState(mapResult(Loading()))
            // Each choice becomes a pair of the step's paramName and the filter id, and the
            // coordinates are appended after these pairs.
            val addedSteps = selectedFilters.map { it.key.paramName to it.value.id }.toMutableList()
            addLocation(addedSteps)
            val result = finalizeAuctionInteractor.runInteractor(
                FinalizeAuctionInteractor.Input(
                    addedSteps,
                    auctionId,
                    lotNumber,
                    null,
                )
            )
            setState(mapResult(result))
        }
    }

    fun finishFeesBuyNow() {
        viewModelScope.launch {
            setState(mapResult(Loading()))
            val addedSteps = selectedFilters.map { it.key.paramName to it.value.id }.toMutableList()
            addLocation(addedSteps)
            // This sends the same request as createAndFinishAuctionCreationStep, except that the
            // fourth input field is "buyNow" instead of null.
            val result = finalizeAuctionInteractor.runInteractor(
                FinalizeAuctionInteractor.Input(
                    addedSteps,
                    auctionId,
                    lotNumber,
                    "buyNow",
                )
            )
            setState(mapResult(result))
        }
    }

    fun changeNextButton(isEnable: Boolean) {
        nextButtonEnableLiveData.value = isEnable
    }

    /**
     * The coordinates stay 0.0 until selectLatLng is called; addLocation sends them through
     * Double.toString, so 41.9 is sent as "41.9".
     */
    private var lat = 0.0
    private var lng = 0.0
    private var deliveryPrice = 0

    private fun addLocation(input: MutableList<Pair<String, String>>) {
        // The map step's param name holds both keys as "latKey,lngKey"
        val latLngSplit = Step.Map.paramName.split(",")
        input.add(latLngSplit.first() to lat.toString())
        input.add(latLngSplit.last() to lng.toString())
    }

    /**
     * Success, Loading and Fail copy the current state, so a failure keeps earlier data and adds
     * the mapped error. Any other result resets to a default state.
     */
    private fun mapResult(result: InteractorResult<FinalizeAuctionData?>) = when (result) {
        is Success -> getState().copy(data = result.data, isLoading = false)
        is Loading -> getState().copy(isLoading = true)
        is Fail -> getState().copy(
            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
            isLoading = false
        )
        else -> PaymentViewState()
    }

    fun selectLatLng(latitude: Double, longitude: Double) {
        lat = latitude
        lng = longitude
    }

    /**
     * Returns the pair set by selectLatLng, or (0.0, 0.0) if it was never called.
     */
    fun getUserLocation() = Pair(lat, lng)

    fun selectDeliveryPrice(deliveryPrice: Int) {
        this.deliveryPrice = deliveryPrice
    }


}
