/*
 * Describes a live stream's settings, timestamps and nested Stream list; every property is
 * nullable, so consumers must treat any field, including the list, as possibly missing.
 */
package com.dalrolio.eauction.domain.entities

data class LiveAuctionLiveStream(
    val accountId: String?,
    val addedOn: String?,
    val enableThumbnails: Boolean?,
    val createdAt: String?,
    val endpoint: String?,
    val id: Int?,
    val isActive: Boolean?,
    val key: String?,
    val label: String?,
    val liveAuctionId: Int?,
    val multisource: Boolean?,
    val record: Boolean?,
    val streams: List<Stream>?,
    val subscribeRequiresAuth: Boolean?,
    val token: String?,
    val tokenId: Int?,
    val updatedAt: String?
)
