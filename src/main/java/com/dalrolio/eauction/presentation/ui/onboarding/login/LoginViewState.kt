package com.dalrolio.eauction.presentation.ui.onboarding.login

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * Flags persist across emissions; the SingleEvent fields carry one-off signals. An
 * emailValidationError of false means the email was rejected before any request.
 */
data class LoginViewState(
    val isLoading: Boolean = false,
    val isLoggedIn: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val emailValidationError: SingleEvent<Boolean>? = null
)
