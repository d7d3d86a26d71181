/*
 * Snapshot of the account screen. The SingleEvent fields carry one-shot errors and update signals,
 * while isLoading and logoutSuccess persist through copies.
 */
package com.dalrolio.eauction.presentation.ui.home.account

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class AccountViewState(
    val isLoading: Boolean = false,
    val logoutSuccess: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val isUpdateSuccess: SingleEvent<Boolean>? = null
)
