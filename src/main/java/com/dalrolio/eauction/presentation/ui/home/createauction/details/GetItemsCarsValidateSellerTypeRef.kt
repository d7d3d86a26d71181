/*
 * Forwards a possibly null seller type and filter type to the view model's validateSellerType,
 * returning its nullable String.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType

class GetItemsCarsValidateSellerTypeRef(
    private val model: AuctionDetailsGeneralViewModel
) : (String?, FilterType) -> String? {
    override fun invoke(sellerType: String?, filterType: FilterType) =
        model.validateSellerType(sellerType, filterType)
}
