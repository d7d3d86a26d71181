/*
 * Holds the screen's loading flag, the latest buy-now result, the collected bids and a one-shot
 * error; copy shares the same mutable bids list between states.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity

import com.dalrolio.eauction.domain.entities.BidAuction
import com.dalrolio.eauction.domain.entities.BidAuctionResult
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class MyActivityViewState(
    val isLoading: Boolean = false,
    val bidResult: BidAuctionResult? = null,
    val bids: MutableList<BidAuction> = ArrayList(),
    val viewError: SingleEvent<ViewError>? = null
)
