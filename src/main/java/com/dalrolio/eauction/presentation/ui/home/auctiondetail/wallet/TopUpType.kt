/*
 * Gives each kind of top-up a fixed string key; several keys differ from their constant names, so
 * compare by key, not by name.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

enum class TopUpType(
    val key: String
) {
    WALLET("wallet"),
    INSPECTION_REPORT_BUYER("inspection_report_advanced_buyer"),
    ADMIN_FEE("admin_fee"),
    INSPECTION_REPORT_C2C("inspection_report_basic_seller"),
    UPGRADE("upgrades"),
    SUBSCRIPTION("subscription"),
    LIVE_AUCTION("live_auction"),
    LIVE_AUCTION_WON_BID("live_auction_won_bid"),
    COMMISSION_FEE("buyer_admin_fee"),
}
