/*
 * Immutable screen state: the loaded auction (null until it arrives), an optional one-shot error
 * event and a loading flag.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.newauctionconfirm

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class NewAuctionConfirmViewState(
    val auction: Auction? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)
