/*
 * Immutable state for the bid screen: a loading flag, the current auction, and error and
 * load-completion values wrapped in SingleEvent.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class BidViewModelState(
  val viewError: SingleEvent<ViewError>? = null,
  val auction: Auction? = null,
  val auctionLoaded: SingleEvent<Boolean>? = null,
  val isLoading: Boolean = false
)
