/*
 * Groups a seller's price figures; every amount defaults to null, so unset values stay distinct
 * from zero.
 */
package com.dalrolio.eauction.domain.entities

data class SellerPrices(val delivery: Double? = null, val total: Double? = null, val initialPrice: Double? = null, val vehiclePrice: Double? = null, val deposit: Double? = null, val commission: Double? = null, val sellerAuctionFeeWithVat: Double? = null, val vat: Double? = null)
