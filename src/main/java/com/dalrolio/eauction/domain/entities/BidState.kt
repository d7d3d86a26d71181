/*
 * Lists eleven named bid states; the enum holds no data or behaviour beyond the names themselves.
 */
package com.dalrolio.eauction.domain.entities

enum class BidState {
    HighestBidder,
    Outbid,
    NoBids,
    HighestBidderResult,
    BidWon,
    BidLost,
    EndedEarly,
    Ended,
    Requested,
    Bought,
    Sold
}
