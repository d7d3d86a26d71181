/*
 * Wraps a single optional prices item that defaults to null.
 */
package com.dalrolio.eauction.data.network.response

data class FinaliseBuyNowFeeResponse(
    val prices:FinaliseBuyNowFeeResponseItem? = null
)
