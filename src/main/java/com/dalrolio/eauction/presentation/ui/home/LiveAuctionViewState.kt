/*
 * Immutable snapshot of the live auction screen, replaced through copy so fields a call does not
 * name keep their previous values.
 */
package com.dalrolio.eauction.presentation.ui.home

import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class LiveAuctionViewState(
    val isLoading : Boolean = false,
    val isBidPlace : Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val filters: Filters? = null
)
