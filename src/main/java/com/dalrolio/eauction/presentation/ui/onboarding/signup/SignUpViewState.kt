/*
 * Immutable sign-up screen state; the email-availability result and any error are wrapped in
 * SingleEvent and default to null.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.signup

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class SignUpViewState(
    val isLoading: Boolean = false,
    val isEmailAvailable: SingleEvent<Boolean>? = null,
    val isRegistered: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null
)
