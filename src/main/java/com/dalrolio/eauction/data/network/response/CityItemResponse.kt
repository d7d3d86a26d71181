/*
 * City record with non-null fields, coordinates as Double and timestamps as String.
 */
package com.dalrolio.eauction.data.network.response

data class CityItemResponse(
    val countryCode: String,
    val createdAt: String,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val updatedAt: String
)
