/*
 * Holds an inspection report's price amounts, currency, payment state and an optional virtual
 * IBAN.
 */
package com.dalrolio.eauction.domain.entities

data class InspectionReportPriceBreakdown(
    val id: Int,
    val total: Double,
    val vat: Double,
    val initial: Double,
    val state: AdvancedInspectionReportPaymentState,
    val currency: String,
    val virtualIban: String?
)
