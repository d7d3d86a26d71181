/*
 * Sale offer state; canAcceptOffers is nullable but defaults to false.
 */
package com.dalrolio.eauction.data.network.response

data class SaleOfferResponse(
    val canAcceptOffers: Boolean? = false,
    val saleTypeFee: Price? = null,
    val saleTypePaidAt: String? = null,
    val offer: MyOfferItemResponse? = null
)
