/*
 * Immutable screen state for active sale offers, with errors and update signals wrapped as
 * SingleEvent values.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.sales

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class ActiveSalesOffersViewState(
    val isLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val updated: SingleEvent<Boolean>? = null
)
