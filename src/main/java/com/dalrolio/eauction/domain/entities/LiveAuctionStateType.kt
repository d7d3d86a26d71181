/*
 * Maps each of the two live auction states to its string key.
 */
package com.dalrolio.eauction.domain.entities

enum class LiveAuctionStateType(val key: String) {
    UPCOMING(key = "upcoming"),
    IN_PROGRESS(key = "in_progress")
}
