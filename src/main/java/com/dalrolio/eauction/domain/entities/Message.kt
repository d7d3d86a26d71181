/*
 * Only lotId and liveAuctionId are required; other fields default to null.
 */
package com.dalrolio.eauction.domain.entities

data class Message(
    val state: String? = null,
    val bidData: LiveBidsData? = null,
    val lotId: Long,
    val liveAuctionId: Long,
    val streamViewCount: Int? = null
)
