/*
 * Pairs a required amount with its currency view entity.
 */
package com.dalrolio.eauction.domain.entities

data class PriceView(
    val amount: Double,
    val currency: CurrencyViewEnitity
)
