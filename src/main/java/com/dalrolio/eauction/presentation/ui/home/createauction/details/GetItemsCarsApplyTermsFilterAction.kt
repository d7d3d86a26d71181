/*
 * Wraps the view model's applyTermsFilter call as a no-argument action function.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

class GetItemsCarsApplyTermsFilterAction(
    private val model: AuctionDetailsGeneralViewModel
) : () -> Unit {
    override fun invoke() = model.applyTermsFilter()
}
