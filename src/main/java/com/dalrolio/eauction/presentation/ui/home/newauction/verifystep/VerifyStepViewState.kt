/*
 * Immutable state for the verify step: untyped data, an optional one-shot view error and a loading
 * flag.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.verifystep

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class VerifyStepViewState(
    val data : Any = Any(),
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)
