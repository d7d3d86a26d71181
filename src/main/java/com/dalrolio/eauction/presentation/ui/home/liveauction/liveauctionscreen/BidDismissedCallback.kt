/*
 * Closes the fragment's bid view whenever the bid dialog reports dismissal, whatever flag value it
 * passes.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

internal class BidDismissedCallback(private val fragment : LiveAuctionScreenFragment) : (Boolean)-> Unit {
    override fun invoke(p1: Boolean) {
        fragment.closeBidView()
    }
}
