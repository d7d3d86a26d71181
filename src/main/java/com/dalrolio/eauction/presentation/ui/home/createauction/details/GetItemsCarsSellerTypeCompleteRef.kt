/*
 * Forwards a seller type and filter type to the view model's isSellerTypeComplete check and
 * returns its nullable Boolean unchanged.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType

class GetItemsCarsSellerTypeCompleteRef(
    private val model: AuctionDetailsGeneralViewModel
) : (String, FilterType) -> Boolean? {
    override fun invoke(sellerType: String, filterType: FilterType) =
        model.isSellerTypeComplete(sellerType, filterType)
}
