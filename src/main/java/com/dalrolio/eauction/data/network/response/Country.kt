/*
 * Holds a country's name, codes, phone code, currency code and flag URL. Every field defaults to
 * null.
 */
package com.dalrolio.eauction.data.network.response

data class Country(
    val name: String? = null,
    val countryCode: String? = null,
    val countryCode2: String? = null,
    val phonecode: String? = null,
    val currencyCode: String? = null,
    val flagImagesUrl: String? = null,
)
