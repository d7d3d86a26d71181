package com.dalrolio.eauction.domain.entities

/**
 * A bought advanced inspection report; advancedReport stays null until the report is uploaded.
 */
data class AdvancedInspectionReport(
    val id: Int,
    val advancedReport: AdvancedReport?,
    val auctionVehicle: Auction?,
    val currencyCode: String?,
    val state: AdvancedInspectionReportPaymentState,
    val originalAmount: Double,
    val vatAmount: Double,
    val totalAmount: Double,
    val virtualIban: String?
)
