/*
 * Wraps an optional highest bid, which is null when absent.
 */
package com.dalrolio.eauction.data.network.response

data class HighestBidResponse (
    val highestBid: HighestBidItem? = null
)
