/*
 * Inspection location point; unlike InspectionLocationItemCoordinates, neither coordinate may be
 * null.
 */
package com.dalrolio.eauction.domain.entities

data class InspectionLocationCoordinates(
    val latitude: Double,
    val longitude: Double
)
