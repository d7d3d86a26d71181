/*
 * Immutable screen state that the view model replaces through copy; isLoading and isPastLoading
 * track separate requests, and each error is wrapped in a SingleEvent.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction

import com.dalrolio.eauction.domain.entities.LiveAuctionRoomsResult
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class LiveLandingViewState(
    val isLoading: Boolean = false,
    val isPastLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val liveAuctionRoomsResult: LiveAuctionRoomsResult? = null
)
