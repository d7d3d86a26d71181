package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType

/**
 * Passes a nullable FilterType straight to the details view model's isNextItem and returns its
 * result.
 */
internal class NextItemChecker2(
    private val viewModel: AuctionDetailsGeneralViewModel
) : (FilterType?) -> Boolean {
    override fun invoke(type: FilterType?): Boolean = viewModel.isNextItem(type)
}
