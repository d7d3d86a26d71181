/*
 * Immutable screen state: a loading flag plus an optional AddMakeResponse and an optional
 * ViewError, each wrapped in SingleEvent and null by default.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.othermake

import com.dalrolio.eauction.domain.entities.AddMakeResponse
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class AddOtherMakesViewState(
    val isLoading: Boolean = false,
    val make: SingleEvent<AddMakeResponse>? = null,
    val viewError: SingleEvent<ViewError>? = null
)
