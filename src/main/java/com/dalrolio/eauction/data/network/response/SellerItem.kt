/*
 * Seller details; type, iban, favouriteBankId and prices are required, the rest nullable.
 */
package com.dalrolio.eauction.data.network.response

data class SellerItem(
    val type: String,
    val saudiId: String?,
    val companyVatNo: String?,
    val commercialRegistration: String?,
    val iban: String,
    val favouriteBankId: Int,
    val favouriteBank: BankItem? = null,
    val prices: Prices
)
