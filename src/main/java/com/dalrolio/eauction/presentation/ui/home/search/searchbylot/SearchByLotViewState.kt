package com.dalrolio.eauction.presentation.ui.home.search.searchbylot

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * Immutable snapshot that the fragment renders. The defaults describe an idle screen with no
 * input, result or error, which clearState restores.
 */
data class SearchByLotViewState(
	val isLoading: Boolean = false,
	val auction: Auction? = null,
	val viewError: SingleEvent<ViewError>? = null,
	val lotNumber: String? = null)
