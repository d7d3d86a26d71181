/*
 * City record with coordinates and string timestamps; every field is nullable and none has a
 * default.
 */
package com.dalrolio.eauction.domain.entities

data class CityItem(
    val countryCode: String?,
    val createdAt: String?,
    val id: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val updatedAt: String?
)
