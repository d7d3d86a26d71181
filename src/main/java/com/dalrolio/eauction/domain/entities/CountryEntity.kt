/*
 * Matches Countries with an added Int id; every field defaults to null, so callers may omit any of
 * them.
 */
package com.dalrolio.eauction.domain.entities

data class CountryEntity(
    val id: Int? = null,
    val name: String? = null,
    val countryCode: String? = null,
    val countryCode2: String? = null,
    val phonecode: String? = null,
    val currencyCode: String? = null,
    val flagImagesUrl: String? = null,


    )
