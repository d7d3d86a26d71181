/*
 * Holds one media item's metadata; only thumbNail is mutable, defaulting to null and settable
 * later.
 */
package com.dalrolio.eauction.domain.entities

data class Media(
    val createdAt: String,
    val size: Int,
    val id: Long,
    val mimeType: String,
    val signedUrl: String,
    val orderColumn: Int,
    val url: String,
    val updatedAt: String,
    val isVideo: Boolean,
    val customProperties: MediaCustomProps,
    var thumbNail: Any? = null
)
