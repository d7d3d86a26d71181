/*
 * The make the server created; id is text, vehicleMakeId is numeric.
 */
package com.dalrolio.eauction.domain.entities

data class AddMakeResponse(
    val id: String,
    val name: String,
    val vehicleMakeId: Int
)
