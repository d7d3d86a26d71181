/*
 * Wraps a bound reference to AuctionDetailsGeneralViewModel.applyTermsFilter as a no-argument
 * callback. invoke casts the stored receiver back to the view model and calls it.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetItemsGeneralApplyTermsFilter8(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        AuctionDetailsGeneralViewModel::class.java,
        "applyTermsFilter",
        "applyTermsFilter()V",
        0
    ),
    () -> Any? {
    override fun invoke() {
        (receiver as AuctionDetailsGeneralViewModel).applyTermsFilter()
    }
}
