/*
 * Latitude and longitude pair, held as nullable strings that default to null.
 */
package com.dalrolio.eauction.data.network.response

data class Coordinates(
    val lat: String? = null,
    val long: String? = null
)
