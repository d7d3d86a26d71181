/*
 * Drives the account screen's logout and currency change, and publishes progress, results and
 * errors through the AccountViewState held by BaseViewModel. Logout goes through mapResult, which
 * sets loading before the interactor runs and maps the outcome afterwards. Selecting a currency
 * first saves it. Only if that succeeds does it refresh the app configs, and isLoading stays true
 * until the refresh ends. Failures in either flow become one-shot SingleEvent view errors built by
 * ViewErrorController.
 */
package com.dalrolio.eauction.presentation.ui.home.account

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.UpdateAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.auth.LogoutInteractor
import com.dalrolio.eauction.domain.interactors.currency.UpdateCurrencyInteractor
import com.dalrolio.eauction.domain.interactors.language.UpdateLanguageInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    private val logoutInteractor: LogoutInteractor,
    private val updateAppConfigsInteractor: UpdateAppConfigsInteractor,
    private val updateCurrencyInteractor: UpdateCurrencyInteractor,
    private val updateLanguageInteractor: UpdateLanguageInteractor
) : BaseViewModel<AccountViewState>(AccountViewState()) {
    fun logout(fcmToken: String) {
        viewModelScope.launch {
            // Loading is published before the suspending call, so the UI shows progress while
            // logout is in flight.
            state = mapResult(Loading())
            val result = logoutInteractor.runInteractor(LogoutInteractor.Input(fcmToken))
            state = mapResult(result)
        }
    }

    /**
     * Each new state is copied from the current one. A null result, or a type matched by no
     * branch, resets to a default AccountViewState, which also drops any pending error.
     */
    private fun mapResult(result: InteractorResult<Unit>?): AccountViewState {
        return when (result) {
            is Success<Unit> -> {
                // Both analytics calls run only on a successful logout, and they run before the
                // success state is published.
                AnalyticsHelper.logLogout()
                MoeAnalyticsUtil.logoutUser()
                // logoutSuccess is a plain Boolean, so it stays true in every later state copied
                // from this one.
                state.copy(isLoading = false, logoutSuccess = true)
            }

            is Loading -> state.copy(isLoading = true)

            is Fail -> {
                state.copy(
                    isLoading = false,
                    viewError = SingleEvent(
                        ViewErrorController.mapThrowable(result.throwable)
                    )
                )
            }

            else -> AccountViewState()
        }
    }

    fun selectCurrency(currency: CurrencyViewEnitity) {
        // Loading is set synchronously, before the coroutine starts, so observers see progress at
        // once.
        state = state.copy(isLoading = true)
        viewModelScope.launch {
            val result = updateCurrencyInteractor.runInteractor(currency)
            // This when is a statement, so a result that is neither Success nor Fail changes
            // nothing and leaves isLoading true.
            when (result) {
                is Success -> updateAppConfigs()
                is Fail -> state = state.copy(
                    isLoading = false,
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                )
            }
        }
    }

    /**
     * Reached only after the currency update succeeds. It runs in its own coroutine, and isLoading
     * is cleared only here.
     */
    private fun updateAppConfigs() {
        viewModelScope.launch {
            val result = updateAppConfigsInteractor.runInteractor(Unit)
            // A success is emitted as a SingleEvent, so observers react to a completed update once
            // rather than on every later state.
            state = when (result) {
                is Success -> state.copy(isLoading = false, isUpdateSuccess = SingleEvent(true))
                is Fail -> state.copy(
                    isLoading = false,
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                )
            }
        }
    }
}
