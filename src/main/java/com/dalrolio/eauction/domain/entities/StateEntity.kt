/*
 * Holds a state record whose id, name, code and countryId all default to null.
 */
package com.dalrolio.eauction.domain.entities

data class StateEntity(
    val id: Int? = null,
    val name: String? = null,
    val code: String? = null,
    val countryId: String? = null
)
