/*
 * Validates the email and runs the reset-password request, turning each step into a new
 * ForgetPasswordViewState. An invalid address sets only a validation event and starts no request.
 * A valid address first emits a loading state, then calls the interactor on the IO dispatcher,
 * then maps its result to the final state. Most states are built by copying the current state, so
 * fields not touched by a step keep their previous values.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.forgetpassword

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.helpers.ValidationHelper
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auth.ResetPasswordInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgetPasswordViewModel @Inject constructor(
    private val validationHelper: ValidationHelper,
    private val resetPasswordInteractor: ResetPasswordInteractor
) : BaseViewModel<ForgetPasswordViewState>(
    ForgetPasswordViewState()
) {

    fun resetPassword(email: String) {
        if (validationHelper.isValidEmail(email)) {
            viewModelScope.launch {
                // Emitted before the call so the progress bar is visible while the request runs.
                setState(Loading<Boolean>().mapResult())
                val input = ResetPasswordInteractor.Input(email)
                val newState = withContext(Dispatchers.IO) {
                    resetPasswordInteractor.invoke(input)
                }.mapResult()
                setState(newState)
            }
        } else {
            setState(state.copy(emailValidationError = SingleEvent(false)))
        }
    }

    /**
     * Example: a Fail after Loading yields isLoading=false with a new viewError, and isSuccess
     * keeps its old value. Any other result type resets to a fresh default state.
     */
    private fun InteractorResult<Boolean>.mapResult(): ForgetPasswordViewState =
        when (this) {
            is Success -> state.copy(isLoading = false, isSuccess = true)
            is Loading -> state.copy(isLoading = true)
            is Fail -> state.copy(
                isLoading = false,
                viewError = SingleEvent(ViewErrorController.mapThrowable(this.throwable))
            )
            else -> ForgetPasswordViewState()
        }
}
