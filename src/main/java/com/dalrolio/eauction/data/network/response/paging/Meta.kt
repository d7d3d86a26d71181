/*
 * Holds a paged response's page position and size figures; each field is nullable and defaults to
 * null.
 */
package com.dalrolio.eauction.data.network.response.paging

data class Meta(
    val path: String? = null,
    val per_page: Int? = null,
    val total: Int? = null,
    val last_page: Int? = null,
    val from: Int? = null,
    val to: Int? = null,
    val current_page: Int? = null
)
