/*
 * Wraps the view model's isYou as a function value taking a Long. Each call forwards the value to
 * the view model bound as the receiver and returns its Boolean answer.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BidListIsYou(viewModel: LiveAuctionScreenViewModel?) : FunctionReferenceImpl(
    1,
    viewModel,
    LiveAuctionScreenViewModel::class.java,
    "isYou",
    "isYou(J)Z",
    0
), (Long) -> Any? {
    override fun invoke(p1: Long): Boolean {
        return (receiver as LiveAuctionScreenViewModel).isYou(p1)
    }
}
