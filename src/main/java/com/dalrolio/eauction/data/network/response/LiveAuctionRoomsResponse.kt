/*
 * Splits live auction rooms into live and upcoming lists of AuctionRoomItem, each null when
 * absent.
 */
package com.dalrolio.eauction.data.network.response

import com.google.gson.annotations.SerializedName

data class LiveAuctionRoomsResponse(

	@field:SerializedName("liveAuction")
	val liveAuction: List<AuctionRoomItem>? = null,

	@field:SerializedName("upcomingAuction")
	val upcomingAuction: List<AuctionRoomItem>? = null
)
