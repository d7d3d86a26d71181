/*
 * Immutable screen state made of the loaded breakdown, an optional error event and a loading flag,
 * all empty by default.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdown

import com.dalrolio.eauction.domain.entities.PriceBreakDown
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class PriceBreakDownViewState(
    val prices: PriceBreakDown? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)
