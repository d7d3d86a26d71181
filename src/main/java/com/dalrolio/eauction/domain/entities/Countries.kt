/*
 * Country fields without an id; every property is nullable and defaults to null, so any may be
 * left out.
 */
package com.dalrolio.eauction.domain.entities

data class Countries(
    val name: String? = null,
    val countryCode: String? = null,
    val countryCode2: String? = null,
    val phonecode: String? = null,
    val currencyCode: String? = null,
    val flagImagesUrl: String? = null,


    )
