/*
 * Screen state that the view model replaces through copy on each change; all flags start false,
 * and viewError holds a one-shot error.
 */
package com.dalrolio.eauction.presentation.ui.home.account.subscriptions

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class SubscriptionsViewState(
    val data : Any = Any(),
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false,
    val isPremium: Boolean = false,
    val isNextBilling: Boolean = false,
    val isNextStartAt: Boolean = false,
)
