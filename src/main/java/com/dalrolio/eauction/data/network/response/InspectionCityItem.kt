/*
 * Inspection city entry where only the id is required and the coordinates are untyped.
 */
package com.dalrolio.eauction.data.network.response

data class InspectionCityItem(
    val id: Int,
    val coordinates: Any?,
    val name: String?,
    val countryCode: String?
)
