/*
 * Optional technical details of a vehicle, all defaulting to null, with a comma-joined text form.
 */
package com.dalrolio.eauction.domain.entities

data class VehicleAdditionalInfo(
    val bodyType: String? = null,
    val horsePower: String? = null,
    val cylinders: String? = null,
    val fuelType: String? = null,
    val seatsType: String? = null,
    val doors: Int? = null
) {
    /**
     * Replaces the data-class toString; null fields print as the word null, so bodyType "SUV"
     * alone gives "SUV, null, null, null, null, null".
     */
    override fun toString(): String =
        "$bodyType, $horsePower, $cylinders, $fuelType, $seatsType, $doors"
}
