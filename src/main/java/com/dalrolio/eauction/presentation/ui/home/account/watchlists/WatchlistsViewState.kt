/*
 * Holds one immutable snapshot of the watchlists screen, and the view model replaces it through
 * copy on every change.
 */
package com.dalrolio.eauction.presentation.ui.home.account.watchlists

import com.dalrolio.eauction.domain.entities.Watchlists
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class WatchlistsViewState(
    val watchlists: List<Watchlists> = emptyList(),
    val isEditMode: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)
