/*
 * Holds the history screen's state: a loading flag, an optional refund list and an optional
 * wrapped error; null means none present yet.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw

import com.dalrolio.eauction.domain.entities.RefundItemVO
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class TransactionHistoryViewState(
    val isLoading: Boolean = false,
    val refundsList: List<RefundItemVO>? = null,
    val viewError: SingleEvent<ViewError>? = null
)
