/*
 * Immutable record with a required Int id and optional name, city and nested coordinates.
 */
package com.dalrolio.eauction.domain.entities

data class InspectionLocation(
    val id: Int,
    val name: String?,
    val city: String?,
    val coordinates: InspectionLocationCoordinates?
)
