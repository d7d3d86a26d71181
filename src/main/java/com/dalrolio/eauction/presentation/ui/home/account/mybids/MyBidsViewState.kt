/*
 * Immutable screen state whose column span starts at 2 and changes only through copies.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class MyBidsViewState (
    val data: Any = Any(),
    val viewError: SingleEvent<ViewError>? = null,
    val resultsViewColSpan: Int = 2,
    val isLoading: Boolean = false
)
