/*
 * Immutable screen state: a loading flag, a one-shot error event and the fetched breakdown, which
 * stays null until a preview succeeds.
 */
package com.dalrolio.eauction.presentation.ui.home.account.auctionpricebreakdown

import com.dalrolio.eauction.domain.entities.PreviewPriceBreakDown
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class FinalizeAuctionPriceBreakDownViewState(
    val isLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val previewPriceBreakDown: PreviewPriceBreakDown? = null
)
