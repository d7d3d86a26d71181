/*
 * Pairs constants with string key names; OUTBID_NOTIFICATION's key is outbid.
 */
package com.dalrolio.eauction.domain.entities

enum class AuctionKeyType(val key: String) {
    OUTBID_NOTIFICATION("outbid"),
    AUCTION_ID("auctionId"),
    MESSAGE("message"),
    TITLE("title")
}
