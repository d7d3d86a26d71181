/*
 * Pairs an auction vehicle id with its upgrades, given as a single string.
 */
package com.dalrolio.eauction.data.network.request

data class UpgradeStoreRequest(
    val auctionVehicleId: Long,
    val upgrades: String,
)
