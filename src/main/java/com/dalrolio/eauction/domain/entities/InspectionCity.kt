/*
 * Immutable record with a required Int id and untyped, nullable coordinates held as Any.
 */
package com.dalrolio.eauction.domain.entities

data class InspectionCity(
    val id: Int,
    val coordinates: Any?,
    val name: String?,
    val countryCode: String?
)
