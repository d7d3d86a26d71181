/*
 * Names a show room and places it by address and latitude/longitude coordinates.
 */
package com.dalrolio.eauction.domain.entities

data class ShowRoom(
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double,

    )
