/*
 * Pairs a paymentStcPayTransactionId with an otpValue, and either may be null.
 */
package com.dalrolio.eauction.domain.entities

data class StcOtpRequest(
    val paymentStcPayTransactionId: Int?,
    val otpValue: String?
)
