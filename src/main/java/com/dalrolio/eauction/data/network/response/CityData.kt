/*
 * City record whose four fields are all nullable and default to null.
 */
package com.dalrolio.eauction.data.network.response

data class CityData(
    val id: Int? = null,
    val name: String? = null,
    val code: String? = null,
    val countryId: String? = null
)
