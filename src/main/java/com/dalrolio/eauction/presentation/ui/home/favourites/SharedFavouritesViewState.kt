package com.dalrolio.eauction.presentation.ui.home.favourites

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * The UI state for the shared favourites screen.
 */
data class SharedFavouritesViewState(
    val isLoading: Boolean = false,
    val hasNoFavorites: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null
)
