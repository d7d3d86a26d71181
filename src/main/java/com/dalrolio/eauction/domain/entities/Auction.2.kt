package com.dalrolio.eauction.domain.entities

/**
 * Any string matching no key yields ALL, so lookup never throws. If keys repeat, the first
 * declared entry wins.
 */
fun String.getAuctionToggleTypeFromId(): AuctionToggleType {
    AuctionToggleType.values().forEach {
        if (it.key == this)
            return it
    }
    return AuctionToggleType.ALL
}
