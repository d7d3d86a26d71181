/*
 * Holds the go-live screen's loading flag and an optional one-shot error; the view model replaces
 * it through copy.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.golivenotification

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class GoLiveViewState(
    val isLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null
)
