/*
 * Carries only a loading flag, false by default, for the ended-auction view model.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.ended

data class LiveAuctionsEndedViewState(
    val isLoading : Boolean = false
)
