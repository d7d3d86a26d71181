/*
 * Holds one live stream attached to a live auction, as Gson reads it from JSON. Each property maps
 * to its JSON key through a field-level SerializedName, and streams nests StreamItem entries.
 */
package com.dalrolio.eauction.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * No property has a default value, so there is no no-arg constructor, and keys missing from the
 * JSON simply leave their properties null.
 */
data class LiveAuctionLiveStreamItem(

	@field:SerializedName("accountId")
	val accountId: String?,

	@field:SerializedName("addedOn")
	val addedOn: String?,

	@field:SerializedName("enableThumbnails")
	val enableThumbnails: Boolean?,

	@field:SerializedName("createdAt")
	val createdAt: String?,

	@field:SerializedName("endpoint")
	val endpoint: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("isActive")
	val isActive: Boolean?,

	@field:SerializedName("key")
	val key: String?,

	@field:SerializedName("label")
	val label: String?,

	@field:SerializedName("liveAuctionId")
	val liveAuctionId: Int?,

	@field:SerializedName("multisource")
	val multisource: Boolean?,

	@field:SerializedName("record")
	val record: Boolean?,

	@field:SerializedName("streams")
	val streams: List<StreamItem>?,

	@field:SerializedName("subscribeRequiresAuth")
	val subscribeRequiresAuth: Boolean?,

	@field:SerializedName("token")
	val token: String?,

	@field:SerializedName("tokenId")
	val tokenId: Int?,

	@field:SerializedName("updatedAt")
	val updatedAt: String?
)
