/*
 * Bundles a make's name, logo and colour fields with nested VehicleModelItem and
 * VehicleCategoryItem lists; every field is nullable with a null default, including the nested
 * lists.
 */
package com.dalrolio.eauction.data.network.response

data class VehicleMakeItem(
    val createdAt: String? = null,
    val name: String? = null,
    val logo: String? = null,
    val logoColor: String? = null,
    val id: Int? = null,
    val enabled: Boolean? = null,
    val updatedAt: String? = null,
    val vehicleModels: List<VehicleModelItem>? = null,
    val categories: List<VehicleCategoryItem>? = null,
    val logoDarkMode: String? = null,
    val darkModeBackgroundColor: String? = null,
    val lightModeBackgroundColor: String? = null,

)
