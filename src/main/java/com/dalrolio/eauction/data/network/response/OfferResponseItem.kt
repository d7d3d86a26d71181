/*
 * Carries just the auction vehicle sale offer id, which defaults to null.
 */
package com.dalrolio.eauction.data.network.response

import com.google.gson.annotations.SerializedName

data class OfferResponseItem(
    @SerializedName("auction_vehicle_sale_offer_id") val auctionVehicleSaleOfferId: Int? = null
)
