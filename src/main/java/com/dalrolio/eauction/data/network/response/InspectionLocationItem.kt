/*
 * Inspection location entry that keeps the city as plain text alongside typed coordinates.
 */
package com.dalrolio.eauction.data.network.response

data class InspectionLocationItem(
    val id: Int,
    val name: String?,
    val city: String?,
    val coordinates: InspectionLocationItemCoordinates?
)
