package com.dalrolio.eauction.data.network.response

/**
 * An empty body (no code) means the OTP was accepted; otherwise text says why not.
 */
data class StcOtpResponse(
    val code: Int? = null,
    val text: String? = null,
    val type: Int? = null
)
