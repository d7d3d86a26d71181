/*
 * Wraps the view model's applyOpenToOffers call as a no-argument action function.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

class GetItemsCarsApplyOpenToOffersAction(
    private val model: AuctionDetailsGeneralViewModel
) : () -> Unit {
    override fun invoke() = model.applyOpenToOffers()
}
