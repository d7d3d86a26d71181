/*
 * Exposes the view model's isSaleType check as a Boolean function.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

class GetItemsGeneralSaleTypeRef(
    private val model: AuctionDetailsGeneralViewModel
) : () -> Boolean {
    override fun invoke() = model.isSaleType()
}
