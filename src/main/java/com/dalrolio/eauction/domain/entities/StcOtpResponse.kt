package com.dalrolio.eauction.domain.entities

/**
 * A null code means the payment went through; otherwise text says why not.
 */
data class StcOtpResponse(
    val code: Int?,
    val text: String?,
    val type: Int?
)
