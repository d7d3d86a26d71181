/*
 * Holds an immutable screen state: a loading flag, optional Filters and values wrapped in
 * SingleEvent.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * Every field has a default, so copy() can change only the fields an update touches.
 */
data class AuctionDetailsViewState(
    val isLoading: Boolean = false,
    val isIbanValid: SingleEvent<Boolean>? = null,
    val filter : Filters? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val addOtherMake: SingleEvent<Boolean>? = null
    )
