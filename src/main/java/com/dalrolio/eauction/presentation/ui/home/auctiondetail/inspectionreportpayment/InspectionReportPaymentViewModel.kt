/*
 * Drives the multi-step inspection report purchase screen. It tracks the current step and step
 * counters for the UI, and runs the buy, profile and user interactors in viewModelScope. Each call
 * first publishes a loading state. It then folds the result into InspectionReportPaymentViewState
 * with copy, so results from separate calls pile up in one state. Step position and whether the
 * next button is enabled live outside the view state, in a StateFlow and a LiveData.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.InspectionReportPriceBreakdown
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.BuyInspectionReportInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetProfileInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class InspectionReportPaymentViewModel @Inject constructor(
    private val buyInspectionReportInteractor: BuyInspectionReportInteractor,
    private val getProfileInteractor: GetProfileInteractor,
    private val getUserInteractor: GetUserInteractor,
) : BaseViewModel<InspectionReportPaymentViewState>(InspectionReportPaymentViewState()) {

    /**
     * Mirrors currentStep so that collectors see step changes; it starts at Terms, the same as
     * currentStep.
     */
    var currentStepFlow = MutableStateFlow<Step>(Step.Terms)
    var currentStep: Step = Step.Terms
        set(value) {
            currentStepFlow.value = value
            field = value
        }

    /**
     * Sent with the buy request; it stays 0 until the caller assigns it.
     */
    var auctionId = 0L
    var lotNumber = 0L
    var currentStepOrder = 0
    var totalCount = 0
    var nextButtonEnableLiveData = MutableLiveData<Boolean>(false)

    /**
     * True until currentStepOrder reaches totalCount: order 2 of 3 gives true, 3 of 3 gives false,
     * and with both at 0 it is false.
     */
    fun hasNext(): Boolean {
        return currentStepOrder != totalCount
    }

    /**
     * Resets the step order and the next button, and replaces the whole view state with defaults;
     * currentStep and totalCount keep their values.
     */
    fun clearSelection() {
        currentStepOrder = 0
        nextButtonEnableLiveData.value = false
        setState(InspectionReportPaymentViewState())
    }

    fun changeNextButton(isEnable: Boolean) {
        nextButtonEnableLiveData.value = isEnable
    }

    /**
     * Publishes loading, then maps the purchase result into data on success or into a one-shot
     * viewError on failure.
     */
    fun buyInspectionReport() {
        viewModelScope.launch {
            setState(mapResult(Loading()))
            val result =
                buyInspectionReportInteractor.runInteractor(BuyInspectionReportInteractor.Input(auctionId))
            setState(mapResult(result))
        }
    }

    fun getProfile() {
        viewModelScope.launch {
            setState(mapResult(Loading()))
            val result = getProfileInteractor.runInteractor()
            // On success it keeps data and user from earlier calls and replaces only bank; a
            // result that is neither Success nor Fail resets every field to its default.
            val newState = when (result) {
                is Success -> {
                    state.copy(bank = result.data.bankDetails, isLoading = false)
                }
                is Fail -> {
                    state.copy(
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                        isLoading = false
                    )
                }
                else -> {
                    InspectionReportPaymentViewState()
                }
            }
            setState(newState)
        }
    }

    fun getUser() {
        viewModelScope.launch {
            setState(mapResult(Loading()))
            val result = getUserInteractor.runInteractor()
            // Works like getProfile, but a success stores the user and leaves bank and data
            // untouched.
            val newState = when (result) {
                is Success -> {
                    state.copy(user = result.data, isLoading = false)
                }
                is Fail -> {
                    state.copy(
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                        isLoading = false
                    )
                }
                else -> {
                    InspectionReportPaymentViewState()
                }
            }
            setState(newState)
        }
    }

    fun setInspectionReportPriceBreakdown(data: InspectionReportPriceBreakdown) {
        setState(state.copy(data = data))
    }

    /**
     * Shared by the loading step and the purchase path. Loading only sets isLoading and keeps the
     * other fields, while an unmatched result type drops all fields.
     */
    private fun mapResult(result: InteractorResult<InspectionReportPriceBreakdown>) =
        when (result) {
            is Success -> {
                state.copy(data = result.data, isLoading = false)
            }
            is Loading -> {
                state.copy(isLoading = true)
            }
            is Fail -> {
                state.copy(
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                    isLoading = false
                )
            }
            else -> {
                InspectionReportPaymentViewState()
            }
        }
}
