/*
 * Describes a vehicle make by its integer id and name; every other field, including models,
 * categories, logos and colours, defaults to null, so a make can be built from those two alone.
 */
package com.dalrolio.eauction.domain.entities

data class VehicleMake(
    val id: Int,
    val name: String,
    val models: List<VehicleModel>? = null,
    val createdAt: String? = null,
    val logo: String? = null,
    val logoColor: String? = null,
    val enabled: Boolean? = null,
    val updatedAt: String? = null,
    val categories: List<VehicleCategory>? = null,
    val logoDarkMode: String? = null,
    val darkModeBackgroundColor: String? = null,
    val lightModeBackgroundColor: String? = null
)
