/*
 * Immutable snapshot of the screen: two flags for progress and confirmation, plus one-shot events
 * for a dialog error and email validation.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.forgetpassword

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class ForgetPasswordViewState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val emailValidationError: SingleEvent<Boolean>? = null
)
