/*
 * Holds an auction's view and click counts, either of which may be null.
 */
package com.dalrolio.eauction.domain.entities

data class AuctionAnalytics(
    val views: Int?,
    val clicks: Int?
)
