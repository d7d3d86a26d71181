/*
 * State held by BidsViewModel: the latest page result, all bids accumulated across pages, a
 * one-shot error event and a loading flag.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids.bids

import com.dalrolio.eauction.domain.entities.BidAuction
import com.dalrolio.eauction.domain.entities.BidAuctionResult
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class BidsViewState(
    val bidResult: BidAuctionResult? = null,
    val bids: List<BidAuction> = arrayListOf(),
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)
