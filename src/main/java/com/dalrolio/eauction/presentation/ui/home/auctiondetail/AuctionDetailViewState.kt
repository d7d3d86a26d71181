/*
 * Bundles an auction detail screen's state into one immutable value: the loaded auction, filters,
 * deposit, chat data and inspection report breakdown, plus loading flags, with errors, load
 * completion and the report file path wrapped in SingleEvent.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.entities.Deposit
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.entities.InspectionReportPriceBreakdown
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * Every field has a null or false default, so AuctionDetailViewState() is an empty, not-loading
 * state, and copy() can derive a new state that changes only the named fields.
 */
data class AuctionDetailViewState(
    val viewError: SingleEvent<ViewError>? = null,
    val auction: Auction? = null,
    val auctionLoaded: SingleEvent<Boolean>? = null,
    val isLoading: Boolean = false,
    val inspectionReportLoading: Boolean = false,
    val inspectionReportFilePath: SingleEvent<String>? = null,
    val inspectionReportData: InspectionReportPriceBreakdown? = null,
    val filters: Filters? = null,
    val userDeposit: Deposit? = null,
    val chatData: ChatInitItem? = null,
)
