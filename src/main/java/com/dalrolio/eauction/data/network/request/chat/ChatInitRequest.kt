/*
 * Holds the parameters for starting a chat; every field is optional and defaults to null.
 */
package com.dalrolio.eauction.data.network.request.chat

data class ChatInitRequest(
    val auctionVehicleId: Int? = null,
    val supportChat: Boolean? = null,
    val title: String? = null,
)
