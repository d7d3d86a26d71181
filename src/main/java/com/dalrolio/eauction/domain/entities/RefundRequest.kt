/*
 * Carries the amount, currency code and payout recipient details used to request a refund.
 */
package com.dalrolio.eauction.domain.entities

data class RefundRequest (
    val amount: Double,
    val currencyCode: String,
    val iban: String,
    val name: String,
    val mobile: String
)
