/*
 * Holds buyer commission rates, VAT and fee prices; every field except pricePerKm is nullable and
 * defaults to null.
 */
package com.dalrolio.eauction.data.network.response

data class Fees(
    val buyerCommissionIndividual: Float? = null,
    val buyerCommissionCompanyWithVat:Float? = null,
    val buyerCommissionCompanyWithoutVat:Float? = null,
    val vat:Int? = null,
    val pricePerKm: Price,
    val video: Price? = null,
    val admission: Price? = null,
    val auctionFeePrice: Price? = null
)
