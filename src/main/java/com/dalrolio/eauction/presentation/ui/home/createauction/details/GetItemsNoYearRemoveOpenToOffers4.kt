/*
 * Wraps a bound reference to AuctionDetailsGeneralViewModel.removeOpenToOffers as a no-argument
 * callback. invoke casts the stored receiver back to the view model and calls the method.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetItemsNoYearRemoveOpenToOffers4(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        AuctionDetailsGeneralViewModel::class.java,
        "removeOpenToOffers",
        "removeOpenToOffers()V",
        0
    ),
    () -> Any? {
    override fun invoke() {
        (receiver as AuctionDetailsGeneralViewModel).removeOpenToOffers()
    }
}
