/*
 * Holds one trim of a vehicle model, linked back by vehicleModelId, with Date timestamps rather
 * than the String ones used elsewhere.
 */
package com.dalrolio.eauction.data.network.response

import java.util.Date

data class VehicleTrimItem(

    val createdAt: Date? = null,

    val vehicleModelId: Int? = null,

    val name: String? = null,

    val id: Int? = null,

    val enabled: Boolean? = null,

    val updatedAt: Date? = null
)
