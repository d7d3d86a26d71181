package com.dalrolio.eauction.domain.entities

/**
 * Every field is nullable; Code, Text and Type keep capitalised names.
 */
data class StcInitiateResponse(
    val success: Boolean? = null,
    val paymentStcPayTransactionId: Int? = null,
    val Code: Int? = null,
    val Text: String? = null,
    val Type: Int? = null
)
