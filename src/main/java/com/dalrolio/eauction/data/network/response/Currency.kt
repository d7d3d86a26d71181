/*
 * Describes a currency's code, name, symbol, fraction digits and rounding increment, with a mapper
 * to the domain view entity.
 */
package com.dalrolio.eauction.data.network.response

import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity

data class Currency(
    val code: String,
    val name: String,
    val symbol: String,
    val fractionDigits: Int,
    val roundingIncrement: Int,
) {

    companion object{
        /**
         * Copies all five fields one to one. None is nullable, so no defaults are needed.
         */
        fun toViewEntity(currency: Currency) = CurrencyViewEnitity(
            code = currency.code,
            name = currency.name,
            symbol = currency.symbol,
            fractionDigits = currency.fractionDigits,
            roundingIncrement = currency.roundingIncrement,
        )
    }
}
