/*
 * Holds what the price breakdown step shows: the fetched prices, a one-shot error event and
 * whether a request is running.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdownstep

import com.dalrolio.eauction.domain.entities.PriceBreakDown
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class PriceBreakDownStepState(
  val prices: PriceBreakDown? = null,
  val viewError : SingleEvent<ViewError>? = null,
  val isLoading : Boolean = false
)
