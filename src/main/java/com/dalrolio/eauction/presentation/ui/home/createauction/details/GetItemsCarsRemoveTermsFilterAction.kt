/*
 * Wraps the view model's removeTermsFilter call as a no-argument action function.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

class GetItemsCarsRemoveTermsFilterAction(
    private val model: AuctionDetailsGeneralViewModel
) : () -> Unit {
    override fun invoke() = model.removeTermsFilter()
}
