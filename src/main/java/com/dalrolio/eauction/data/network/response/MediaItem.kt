/*
 * Describes one media entry; every field defaults to null, so partial data still builds a record.
 */
package com.dalrolio.eauction.data.network.response

data class MediaItem(
    val createdAt: String? = null,
    val size: Int? = null,
    val id: Long? = null,
    val mimeType: String? = null,
    val signedUrl: String? = null,
    val orderColumn: Int? = null,
    val url: String? = null,
    val updatedAt: String? = null,
    val customProperties: MediaItemCustomProps? = null
)
