/*
 * Forwards a price string and filter type to the view model's validatePrice, returning its
 * nullable String result.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType

class GetItemsCarsValidatePriceAlternateRef(
    private val model: AuctionDetailsGeneralViewModel
) : (String, FilterType) -> String? {
    override fun invoke(price: String, filterType: FilterType) =
        model.validatePrice(price, filterType)
}
