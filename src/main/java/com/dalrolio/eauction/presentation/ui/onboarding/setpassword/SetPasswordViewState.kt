/*
 * Immutable state for the password screen; isPasswordValid stays null until a check runs, which
 * keeps "not checked" apart from "failed".
 */
package com.dalrolio.eauction.presentation.ui.onboarding.setpassword

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class SetPasswordViewState(
    val isLoading: Boolean = false,
    val isPasswordValid: Boolean? = null,
    val viewError: SingleEvent<ViewError>? = null
)
