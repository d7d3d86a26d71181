/*
 * Holds seller identity and bank details; only type and favouriteBankId are non-null.
 */
package com.dalrolio.eauction.domain.entities

data class Seller(
    val type: String,
    val saudiId: String?,
    val companyVatNo: String?,
    val commercialRegistration: String?,
    val iban: String?,
    val favouriteBankId: Int,
    val prices: SellerPrices?
)
