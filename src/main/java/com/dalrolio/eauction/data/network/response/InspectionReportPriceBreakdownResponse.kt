/*
 * Inspection report price breakdown of total, VAT and original amounts; every field is nullable.
 */
package com.dalrolio.eauction.data.network.response

data class InspectionReportPriceBreakdownResponse(
    val id: Int?,
    val totalAmount: Price?,
    val vatAmount: Price?,
    val originalAmount: Price?,
    val state: String?,
    val currencyCode: String?,
    val user: User?
)
