/*
 * Holds a sale's offer state; every field defaults to null.
 */
package com.dalrolio.eauction.domain.entities

data class SaleOffer(val canAcceptOffers: Boolean? = null, val saleTypeFee: PriceViewEntity? = null, val saleTypePaidAt: String? = null, val offer: MyOffer? = null)
