/*
 * Holds a watchlist's id, text, car count, photos and string-keyed filters.
 */
package com.dalrolio.eauction.domain.entities

data class Watchlists(
    val id: String,
    val name: String,
    val description: String,
    val carCount: String,
    val photos: List<Media>,
    val watchlistFilters: Map<String, String>,
    var filters: Map<FilterType, Filter> = emptyMap()
)
