/*
 * Holds a user's saved watch list with its filters, photos and auction count.
 */
package com.dalrolio.eauction.data.network.response

/**
 * Only filters has no default, so every construction must pass it.
 */
data class WatchListItem(

    val createdAt: String? = null,

    val name: String? = null,

    val description: String? = null,

    val id: Long? = null,

    val filters: Map<String, String>,

    val userId: Int? = null,

    val countAuctions: Int? = null,

    val photos: List<MediaItem>? = null,

    val updatedAt: String? = null
)
