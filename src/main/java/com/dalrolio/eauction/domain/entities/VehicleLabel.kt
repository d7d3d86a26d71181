/*
 * Pairs a nullable section with a nullable key; either may be absent.
 */
package com.dalrolio.eauction.domain.entities

data class VehicleLabel(
    val section: String?,
    val key: String?
)
