/*
 * State for the About screen: untyped data, an optional one-shot error and a loading flag, all
 * defaulted.
 */
package com.dalrolio.eauction.presentation.ui.home.account.about

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class AboutViewState(
    val data: Any = Any(),
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false,
)
