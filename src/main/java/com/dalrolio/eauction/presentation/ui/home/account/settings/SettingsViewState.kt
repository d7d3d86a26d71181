/*
 * Screen state with defaults: placeholder data, no pending error and not loading.
 */
package com.dalrolio.eauction.presentation.ui.home.account.settings

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class SettingsViewState(
    val data: Any = Any(),
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)
