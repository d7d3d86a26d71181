/*
 * Holds vehicle specifications, each nullable with a null default; only doors is an Int.
 */
package com.dalrolio.eauction.data.network.response

data class VehicleAdditionalInfoItem(
    val bodyType: String? = null,
    val horsePower: String? = null,
    val cylinders: String? = null,
    val fuelType: String? = null,
    val seatsType: String? = null,
    val doors: Int? = null
)
