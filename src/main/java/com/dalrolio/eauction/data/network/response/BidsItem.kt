/*
 * One bid linking a user to an auction vehicle, with optional nested price and vehicle objects.
 */
package com.dalrolio.eauction.data.network.response

data class BidsItem(

	val auctionVehicleId: Int? = null,

	val auctionedPrice: Price? = null,

	val id: Int? = null,

	val userId: Int? = null,

	val auctionVehicle: AuctionItem? = null
)
