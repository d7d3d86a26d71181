/*
 * Bundles a report item, an auction item, a user, a currency code, a state and three Price
 * amounts; only id is non-null.
 */
package com.dalrolio.eauction.data.network.response

data class AdvancedInspectionReportResponse(
    val advancedReport: AdvancedReportItem?,
    val auctionVehicle: AuctionItem?,
    val currencyCode: String?,
    val state: String?,
    val originalAmount: Price?,
    val vatAmount: Price?,
    val totalAmount: Price?,
    val user: User?,
    val id: Int
)
