/*
 * Defaults to liveAuctionId 0 and onSite false when arguments are omitted.
 */
package com.dalrolio.eauction.data.network.request

data class RegisterAuctionRequest(
    val liveAuctionId: Long = 0,
    val onSite: Boolean = false,
)
