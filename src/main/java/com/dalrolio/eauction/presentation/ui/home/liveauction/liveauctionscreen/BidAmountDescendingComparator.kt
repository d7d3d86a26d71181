/*
 * Orders live bid items from highest to lowest auctioned price. Swapping the arguments to
 * compareValues reverses the order, and since null ranks lowest, bids with no price sort last.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import com.dalrolio.eauction.presentation.ui.home.liveauction.items.LiveBidItem

class BidAmountDescendingComparator<T> : Comparator<LiveBidItem> {
    override fun compare(o1: LiveBidItem, o2: LiveBidItem): Int {
        return compareValues(o2.liveBidsData.auctionedPrice?.amount,
            o1.liveBidsData.auctionedPrice?.amount
        )
    }
}
