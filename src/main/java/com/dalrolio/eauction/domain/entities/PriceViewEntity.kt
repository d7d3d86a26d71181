/*
 * Pairs a required amount with its currency entity, with the same fields as PriceView.
 */
package com.dalrolio.eauction.domain.entities

data class PriceViewEntity(
    val amount: Double,
    val currencyViewEnitity: CurrencyViewEnitity,
)
