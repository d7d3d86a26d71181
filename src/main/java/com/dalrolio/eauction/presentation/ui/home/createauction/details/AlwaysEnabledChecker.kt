/*
 * Exposes the details view model's alwaysEnabled check as a FilterType predicate, forwarding every
 * call unchanged.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType

internal class AlwaysEnabledChecker(
    private val viewModel: AuctionDetailsGeneralViewModel
) : (FilterType) -> Boolean {
    override fun invoke(type: FilterType): Boolean = viewModel.alwaysEnabled(type)
}
