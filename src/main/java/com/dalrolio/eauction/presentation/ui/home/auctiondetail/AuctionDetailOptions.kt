/*
 * Defines the two option values, BUY_NOW and BID, used on the auction detail screen.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

enum class AuctionDetailOptions {
    BUY_NOW,
    BID
}
