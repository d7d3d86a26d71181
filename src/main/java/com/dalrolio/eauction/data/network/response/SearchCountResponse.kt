/*
 * Holds a single search result count, zero when not supplied.
 */
package com.dalrolio.eauction.data.network.response

data class SearchCountResponse(
    val count: Int = 0
)
