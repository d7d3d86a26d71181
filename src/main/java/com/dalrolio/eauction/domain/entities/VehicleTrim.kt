/*
 * A vehicle trim option, with its id kept as text.
 */
package com.dalrolio.eauction.domain.entities

data class VehicleTrim(
    val id: String,
    val name: String
)
