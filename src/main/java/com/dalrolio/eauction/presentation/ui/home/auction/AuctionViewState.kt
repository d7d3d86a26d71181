/*
 * Holds the immutable auction screen state, whose navigation flags stay null until a one-shot
 * event is set.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import com.dalrolio.eauction.presentation.util.SingleEvent

data class AuctionViewState(
    val isLoading: Boolean = false,
    val goToC2c: SingleEvent<Boolean>? = null,
    val promptC2cDraft: SingleEvent<Boolean>? = null
)
