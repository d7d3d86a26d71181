/*
 * Wraps one payment URL string, which may be null.
 */
package com.dalrolio.eauction.domain.entities

data class PaymentsUrl(
    val url: String?
)
