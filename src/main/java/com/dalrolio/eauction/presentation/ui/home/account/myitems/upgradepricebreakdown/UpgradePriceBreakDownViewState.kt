/*
 * Immutable state for the upgrade price breakdown screen: optional prices, an optional one-shot
 * error, and a loading flag, all defaulting to empty.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgradepricebreakdown

import com.dalrolio.eauction.domain.entities.PriceBreakDown
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class UpgradePriceBreakDownViewState(
    val prices: PriceBreakDown? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)
