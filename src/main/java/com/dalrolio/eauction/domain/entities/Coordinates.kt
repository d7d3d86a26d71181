/*
 * A point as latitude and longitude; neither may be null.
 */
package com.dalrolio.eauction.domain.entities

data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
