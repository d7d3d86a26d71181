/*
 * Forwards a possibly null value and filter type to validateRequiredByFilter on the view model,
 * returning its nullable String.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType

class GetItemsCarsValidateRequiredByFilterRef(
    private val model: AuctionDetailsGeneralViewModel
) : (String?, FilterType) -> String? {
    override fun invoke(value: String?, filterType: FilterType) =
        model.validateRequiredByFilter(value, filterType)
}
