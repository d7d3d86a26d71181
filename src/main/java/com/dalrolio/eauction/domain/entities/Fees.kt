/*
 * Holds optional auction fee settings, with separate buyer commission rates per seller kind;
 * buyerCommission picks the rate that matches an Auction's sellerType.
 */
package com.dalrolio.eauction.domain.entities

data class Fees(
    val buyerCommissionIndividual: Float? = null,
    val buyerCommissionCompanyWithVat: Float? = null,
    val buyerCommissionCompanyWithoutVat: Float? = null,
    val vat: Int? = null,
    val pricePerKm: PriceViewEntity? = null,
    val video: PriceViewEntity? = null,
    val admission: PriceViewEntity? = null,
    val auctionFeePrice: PriceViewEntity? = null
) {
    /**
     * Matches sellerType exactly, so any other string, such as "company", gives null, as does a
     * rate left unset.
     */
    fun buyerCommission(auction: Auction): Float? = when (auction.sellerType) {
        "private" -> buyerCommissionIndividual
        "companyWithVat" -> buyerCommissionCompanyWithVat
        "companyNoVat" -> buyerCommissionCompanyWithoutVat
        else -> null
    }
}
