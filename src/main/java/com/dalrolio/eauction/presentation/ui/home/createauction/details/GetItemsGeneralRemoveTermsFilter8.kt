/*
 * Wraps a bound reference to AuctionDetailsGeneralViewModel.removeTermsFilter as a no-argument
 * callback. invoke casts the stored receiver back to the view model and calls the method.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetItemsGeneralRemoveTermsFilter8(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        AuctionDetailsGeneralViewModel::class.java,
        "removeTermsFilter",
        "removeTermsFilter()V",
        0
    ),
    () -> Any? {
    override fun invoke() {
        (receiver as AuctionDetailsGeneralViewModel).removeTermsFilter()
    }
}
