/*
 * City value whose fields are all optional and default to null when omitted.
 */
package com.dalrolio.eauction.domain.entities

data class CityEntity(
    val id: Int? = null,
    val name: String? = null,
    val code: String? = null,
    val countryId: String? = null,


    )
