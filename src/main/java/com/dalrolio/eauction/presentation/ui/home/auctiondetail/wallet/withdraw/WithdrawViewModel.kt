/*
 * Drives a withdraw screen. Each public method except hasPendingWithdraw launches a coroutine in
 * the view model scope, sets the loading flag, runs one interactor and writes the outcome back
 * into the shared WithdrawViewState or into a LiveData. IBAN checks, the user lookup and refund
 * processing report through one-shot SingleEvent fields, so the view reacts to each result once.
 * The refund history goes to refundsList instead. hasPendingWithdraw reads that list
 * synchronously, so it returns false until getTransactionHistory has delivered a list.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.RefundItemVO
import com.dalrolio.eauction.domain.entities.RefundRequest
import com.dalrolio.eauction.domain.helpers.ValidationHelper
import com.dalrolio.eauction.domain.interactors.auction.ValidateIbanInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.isError
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.wallet.GetRefundsInteractor
import com.dalrolio.eauction.domain.interactors.wallet.ProcessRefundInteractor
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import com.dalrolio.eauction.presentation.util.ViewErrorController
import com.dalrolio.eauction.presentation.util.ViewErrorEvent
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class WithdrawViewModel @Inject constructor(
    private val validateIbanInteractor: ValidateIbanInteractor,
    private val validationHelper: ValidationHelper,
    private val getUserInteractor: GetUserInteractor,
    private val processRefundInteractor: ProcessRefundInteractor,
    private val getRefundsInteractor: GetRefundsInteractor
) : BaseViewModel<WithdrawViewState>(WithdrawViewState()) {

    /**
     * Holds the inline IBAN field message. A valid check sets it to null, an invalid one sets the
     * invalid-IBAN text, and a failed check leaves it unchanged.
     */
    val ibanFieldErrorLiveData = MutableLiveData<String>()

    /**
     * Set only by a successful getTransactionHistory; a failed fetch keeps the previous list.
     */
    val refundsList = MutableLiveData<List<RefundItemVO>>()

    fun checkValidIban(iban: String) {
        viewModelScope.launch {
            state = state.copy(
                isLoading = true
            )
            validateIbanInteractor.runInteractor(
                ValidateIbanInteractor.Input(iban)
            ).isSuccess {
                // it is the validation verdict. False both sets the field message and emits a view
                // error, while true only clears the field message.
                if (it) {
                    ibanFieldErrorLiveData.value = null
                } else {
                    ibanFieldErrorLiveData.value = Translation.error.invalidIBANError
                    state = state.copy(
                        viewError = SingleEvent(
                            ViewError(
                                Translation.error.error,
                                Translation.error.invalidIBANError
                            )
                        )
                    )
                }
                // Runs after either branch, so loading clears and isIbanValid carries the verdict
                // even when a view error was also emitted.
                state = state.copy(isLoading = false, isIbanValid = SingleEvent(it))
            }.isError {
                // Reached when the check itself fails rather than when the IBAN is invalid. The
                // throwable goes through ViewErrorEvent, and isIbanValid and the field message
                // stay as they were.
                state = state.copy(
                    viewError = ViewErrorEvent(it),
                    isLoading = false
                )
            }
        }
    }

    fun getUser() {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            when (val result = getUserInteractor.runInteractor()) {
                is com.dalrolio.eauction.domain.interactors.Success -> {
                    state = state.copy(isLoading = false, user = SingleEvent(result.data))
                }
                is com.dalrolio.eauction.domain.interactors.Fail -> {
                    // A failed lookup only clears loading; no error is surfaced and user keeps its
                    // previous event.
                    state = state.copy(isLoading = false)
                }
            }
        }
    }

    fun processRefund(request: RefundRequest) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            when (val result =
                processRefundInteractor.runInteractor(ProcessRefundInteractor.Input(request))) {
                is com.dalrolio.eauction.domain.interactors.Success -> {
                    // Analytics fire only after a successful refund, and the amount is logged in
                    // its string form.
                    AnalyticsHelper.logWithdraw(request.amount.toString())
                    MoeAnalyticsUtil.logWithdrawSuccessfulEvent(true)
                    state = state.copy(isLoading = false, processed = SingleEvent(true))
                }
                is com.dalrolio.eauction.domain.interactors.Fail -> {
                    // The failure is reported to analytics with false before the mapped error is
                    // put into state.
                    MoeAnalyticsUtil.logWithdrawSuccessfulEvent(false)
                    state = state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                    )
                }
            }
        }
    }

    fun getTransactionHistory() {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            // Both branches yield a new state, so this one assignment covers success and failure.
            // On success, refundsList is set before loading clears.
            state = when (val result = getRefundsInteractor.runInteractor()) {
                is com.dalrolio.eauction.domain.interactors.Success -> {
                    refundsList.value = result.data
                    state.copy(
                        isLoading = false
                    )
                }
                is com.dalrolio.eauction.domain.interactors.Fail -> {
                    state.copy(
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                        isLoading = false
                    )
                }
            }
        }
    }

    fun hasPendingWithdraw(): Boolean {
        // Matching ignores case through the ROOT locale, and the first match returns true at once.
        // For example, states "completed" and "Pending" give true, while a null or empty list
        // gives false.
        refundsList.value?.forEach {
            when (it.state.lowercase(Locale.ROOT)) {
                "pending" -> return true
            }
        }
        return false
    }

}
