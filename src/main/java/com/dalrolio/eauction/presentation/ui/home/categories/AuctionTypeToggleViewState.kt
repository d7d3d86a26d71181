/*
 * UI state for the auction type toggle; typeChanged carries each newly cycled type as a
 * SingleEvent.
 */
package com.dalrolio.eauction.presentation.ui.home.categories

import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.presentation.util.SingleEvent

data class AuctionTypeToggleViewState(
    val isLoading: Boolean? = false,
    val typeChanged: SingleEvent<AuctionToggleType>? = null
)
