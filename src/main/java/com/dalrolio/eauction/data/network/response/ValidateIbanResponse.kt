/*
 * Pairs an IBAN string with a validity flag; either may be null.
 */
package com.dalrolio.eauction.data.network.response

data class ValidateIbanResponse(
    val valid: Boolean? = null,
    val iban: String? = null
)
