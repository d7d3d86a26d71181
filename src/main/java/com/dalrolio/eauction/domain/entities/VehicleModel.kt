/*
 * Holds a model's string id, its name and a non-null category list.
 */
package com.dalrolio.eauction.domain.entities

data class VehicleModel(
    val id: String,
    val name: String,
    val categories: List<VehicleCategory>
)
