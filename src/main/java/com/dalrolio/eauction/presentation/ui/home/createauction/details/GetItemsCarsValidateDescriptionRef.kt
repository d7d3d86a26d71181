/*
 * Forwards a description and filter type to the view model's validateDescription and returns its
 * nullable String result unchanged.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType

class GetItemsCarsValidateDescriptionRef(
    private val model: AuctionDetailsGeneralViewModel
) : (String, FilterType) -> String? {
    override fun invoke(description: String, filterType: FilterType) =
        model.validateDescription(description, filterType)
}
