/*
 * Showroom record whose fields are all nullable and default to null.
 */
package com.dalrolio.eauction.data.network.response

data class ShowRoom(
    val createdAt: String? = null,
    val name: String? = null,
    val address: String? = null,
    val coordinates: Coordinates? = null,
    val id: Int? = null,
    val updatedAt: String? = null
)
