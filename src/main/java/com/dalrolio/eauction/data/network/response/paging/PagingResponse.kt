/*
 * Wraps one page of T items together with its Links and Meta, each optional.
 */
package com.dalrolio.eauction.data.network.response.paging

data class PagingResponse<T> (
    val data: List<T>? = null,
    val links: Links? = null,
    val meta: Meta? = null
)
