/*
 * Network form of a point; either coordinate may be absent and defaults to null.
 */
package com.dalrolio.eauction.data.network.response

data class InspectionLocationItemCoordinates(
    val latitude: Double? = null,
    val longitude: Double? = null
)
