/*
 * Has the same nullable country fields as Country plus a nullable id. Any field left out stays
 * null.
 */
package com.dalrolio.eauction.data.network.response

data class CountryData(
    val id: Int? = null,
    val name: String? = null,
    val countryCode: String? = null,
    val countryCode2: String? = null,
    val phonecode: String? = null,
    val currencyCode: String? = null,
    val flagImagesUrl: String? = null
)
