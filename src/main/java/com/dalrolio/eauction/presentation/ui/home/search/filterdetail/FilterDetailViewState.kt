/*
 * Immutable UI state for the filter detail screen: a loading flag, the loaded Filters and a
 * one-time error, all empty by default.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filterdetail

import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class FilterDetailViewState(
    val isLoading: Boolean = false,
    val filter: Filters? = null,
    val viewError: SingleEvent<ViewError>? = null
)
