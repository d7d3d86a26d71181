/*
 * Delivery destination pairing map coordinates and an address with a capacity count.
 */
package com.dalrolio.eauction.domain.entities

data class Delivery(
    val coordinates: Coordinates,
    val capacity: Int,
    val address: String
)
