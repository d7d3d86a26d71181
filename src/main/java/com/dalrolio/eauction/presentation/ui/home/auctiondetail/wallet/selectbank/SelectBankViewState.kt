/*
 * Immutable state for the bank picker screen: the bank options as filters, an update result flag,
 * a one-shot error event and a loading flag, all defaulting to empty or false.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.selectbank

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class SelectBankViewState(
    val banks: List<Filter> = emptyList(),
    val updateResult: Boolean = false,

    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false

)
