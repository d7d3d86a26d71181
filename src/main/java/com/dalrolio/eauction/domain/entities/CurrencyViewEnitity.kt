/*
 * Immutable currency description with its code, display name, symbol and rounding settings.
 */
package com.dalrolio.eauction.domain.entities

data class CurrencyViewEnitity(
    val code: String,
    val name: String,
    val symbol: String,
    val fractionDigits: Int,
    val roundingIncrement: Int
)
