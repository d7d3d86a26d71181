/*
 * Immutable screen state holding the loaded filters, an optional error wrapped in SingleEvent and
 * a loading flag, which default to no data, no error and not loading.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep

import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class SingleChoiceStepViewState(
    val filter: Filters? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false,
)
