/*
 * Immutable snapshot of the sort screen: loading flag, loaded options (null until a success) and
 * an optional error wrapped in SingleEvent.
 */
package com.dalrolio.eauction.presentation.ui.home.search.sort

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class SortViewState(
    val isLoading: Boolean = false,
    val sortOptions: List<Filter>? = null,
    val viewError: SingleEvent<ViewError>? = null
)
