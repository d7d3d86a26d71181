/*
 * Holds the additional feature screen's state: three acceptance flags, loading and done flags, the
 * loaded upgrade store and price breakdown, and a one-shot error.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature

import com.dalrolio.eauction.domain.entities.PriceBreakDown
import com.dalrolio.eauction.domain.entities.UpgradeStore
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * Every field has a default, so the no-argument constructor gives an idle starting state with
 * nothing accepted or loaded.
 */
data class AdditionalFeatureViewState(
        val featuredItemAccept: Boolean = false,
        val itemLengthAccept: Boolean = false,
        val inspectionReportAccept: Boolean = false,

        val isLoading: Boolean = false,
        val upgradeStore: UpgradeStore? = null,
        val viewError: SingleEvent<ViewError>? = null,
        val done: Boolean = false,
        val prices: PriceBreakDown? = null
)
