/*
 * Holds the one auction vehicle id sent with an upgrade payment request.
 */
package com.dalrolio.eauction.data.network.request

data class UpgradePaymentRequest(
    val auctionVehicleId: Long,
)
