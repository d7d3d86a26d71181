/*
 * State record whose four fields are all nullable, defaulting to null.
 */
package com.dalrolio.eauction.data.network.response

data class StateData(
    val id: Int? = null,
    val name: String? = null,
    val code: String? = null,
    val countryId: String? = null
)
