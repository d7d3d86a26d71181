/*
 * Passes a price string and filter type to the view model's validatePrice and returns its nullable
 * String result.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType

class GetItemsCarsValidatePriceRef(
    private val model: AuctionDetailsGeneralViewModel
) : (String, FilterType) -> String? {
    override fun invoke(price: String, filterType: FilterType) =
        model.validatePrice(price, filterType)
}
