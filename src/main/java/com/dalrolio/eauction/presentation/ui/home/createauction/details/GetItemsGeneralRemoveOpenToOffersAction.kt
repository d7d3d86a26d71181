/*
 * Wraps the view model's removeOpenToOffers call as a no-argument action function.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

class GetItemsGeneralRemoveOpenToOffersAction(
    private val model: AuctionDetailsGeneralViewModel
) : () -> Unit {
    override fun invoke() = model.removeOpenToOffers()
}
