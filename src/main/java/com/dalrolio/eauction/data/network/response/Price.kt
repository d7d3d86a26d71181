/*
 * Pairs an optional numeric amount with a required Currency.
 */
package com.dalrolio.eauction.data.network.response

data class Price(
    val amount: Double?,
    val currency: Currency
)
