/*
 * Runs when a bid result arrives. Only a true result closes the bid view and then checks the
 * fragment's entered bid price against the reserve.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

internal class BidPlacedCallback(private val fragment : LiveAuctionScreenFragment) : (Boolean)-> Unit {
    override fun invoke(p1: Boolean) {
        if (p1){
            fragment.closeBidView()
            // Runs after closing the view and uses whatever price the fragment currently holds as
            // entered.
            fragment.checkReservePriceMet(fragment.enterBidPrice )
        }
    }
}
