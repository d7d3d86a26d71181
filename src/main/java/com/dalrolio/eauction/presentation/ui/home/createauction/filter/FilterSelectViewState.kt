/*
 * Immutable state for the filter screen, which the view model updates through copy. filters starts
 * as null.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.filter

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class FilterSelectViewState(
    val isLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val filters:List<Filter>?=null
) {

}
