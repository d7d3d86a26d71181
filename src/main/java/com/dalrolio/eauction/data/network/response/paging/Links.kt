/*
 * Holds a paged response's optional first, prev, next and last page links.
 */
package com.dalrolio.eauction.data.network.response.paging

data class Links(
    val next: String? = null,
    val last: String? = null,
    val prev: String? = null,
    val first: String? = null
)
