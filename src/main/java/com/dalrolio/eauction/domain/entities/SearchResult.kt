/*
 * Pairs an item count and nullable next value with a list of auctions.
 */
package com.dalrolio.eauction.domain.entities

data class SearchResult(
    val itemCount: Int,
    val next: String?,
    val auctions: List<Auction>
)
