/*
 * Exposes the view model's isAuctionType check as a no-argument Boolean function.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

class GetItemsGeneralAuctionTypeRef(
    private val model: AuctionDetailsGeneralViewModel
) : () -> Boolean {
    override fun invoke() = model.isAuctionType()
}
