/*
 * Wraps one auction vehicle id; data-class equality compares only that id.
 */
package com.dalrolio.eauction.data.network.request

data class BuyInspectionReportRequest(
    val auctionVehicleId: Long,
)
