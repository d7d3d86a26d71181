/*
 * Fingerprint screen state whose defaults are a bare Any payload, no pending error and not
 * loading.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.fingerprint

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class FingerprintViewState(
    val data : Any = Any(),
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)
