package com.dalrolio.eauction.domain.entities

/**
 * Every field is nullable.
 */
data class StcInitiateResponse(
    val success: Boolean? = null,
    val paymentStcPayTransactionId: Int? = null,
    val code: Int? = null,
    val text: String? = null,
    val type: Int? = null
)
