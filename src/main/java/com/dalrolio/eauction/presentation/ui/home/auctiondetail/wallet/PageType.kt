/*
 * Enumerates page identifiers, each paired with a fixed string key; all keys are snake case except
 * FROM_PAGE, whose key is "fromPage".
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

enum class PageType(val key: String) {
    LIVE_LANDING("live_landing"),
    LIVE_WON_BID("live_won_bid"),
    LIVE_REGISTER("live_register"),
    LIVE_REGISTER_COMPLETE("live_register_complete"),
    AUCTION_RESULT_PAYMENT_BID_OR_BUY("auction_result_payment_bid_or_buy"),
    AUCTION_RESULT_PAYMENT_SELL("auction_result_payment_sell"),
    AUCTION_BUY_NOW_REVIEW("auction_buy_now_review"),
    FROM_PAGE("fromPage"),
}
