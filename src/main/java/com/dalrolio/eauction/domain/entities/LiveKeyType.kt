/*
 * Enumerates two live-auction keys, each carrying the exact string held in key.
 */
package com.dalrolio.eauction.domain.entities

enum class LiveKeyType(val key: String){
    LIVE_NOTIFICATION(key = "live_notification"),
    LIVE_AUCTION_ID(key = "liveAuctionId")
}
