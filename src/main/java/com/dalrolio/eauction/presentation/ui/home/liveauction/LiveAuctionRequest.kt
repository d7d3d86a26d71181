package com.dalrolio.eauction.presentation.ui.home.liveauction

/**
 * Request codes for live auctions.
 */
private object LiveAuctionRequest {

    /**
     * Only code in this file can see this, because the object is private.
     */
    const val REGISTER_REQUEST = 4000
}
