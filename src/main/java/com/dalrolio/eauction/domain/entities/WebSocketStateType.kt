/*
 * Enumerates websocket event kinds, each carrying a lowercase snake-case string key.
 */
package com.dalrolio.eauction.domain.entities

enum class WebSocketStateType(val key: String) {
    LOT_STARTED("lot_started"),
    LOT_ENDED("lot_ended"),
    BID_RECEIVED("bid_received"),
    VIEWER_COUNT("viewer_count"),
    AUCTION_STARTED("auction_started"),
    AUCTION_ENDED("auction_ended"),
}
