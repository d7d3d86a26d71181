/*
 * Exposes the view model's isSaleType check as a no-argument Boolean function.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

class GetItemsCarsOffersSaleTypeRef(
    private val model: AuctionDetailsGeneralViewModel
) : () -> Boolean {
    override fun invoke() = model.isSaleType()
}
