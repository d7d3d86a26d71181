/*
 * Carries one vehicle model from a network response, linked to its make and trims.
 */
package com.dalrolio.eauction.data.network.response

/**
 * Only categories has no default, so every construction must pass it.
 */
data class VehicleModelItem(

    val createdAt: String? = null,

    val name: String? = null,

    val vehicleMakeId: Int? = null,

    val id: Int? = null,

    val enabled: Boolean? = null,

    val vehicleMake: VehicleMakeItem? = null,

    val vehicleTrims: List<VehicleTrimItem>? = null,

    val categories: List<VehicleCategoryItem>,

    val updatedAt: String? = null
)
