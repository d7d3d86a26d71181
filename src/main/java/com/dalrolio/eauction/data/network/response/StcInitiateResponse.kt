package com.dalrolio.eauction.data.network.response

/**
 * A non-null code means STC Pay refused the request, with text as the reason.
 */
data class StcInitiateResponse(
    val success: Boolean? = null,
    val paymentStcPayTransactionId: Int? = null,
    val code: Int? = null,
    val text: String? = null,
    val type: Int? = null
)
