/*
 * Pairs Arabic and English variants of one text; either value may be null.
 */
package com.dalrolio.eauction.data.network.response

data class LocalizedResponse(
    val ar: String?,
    val en: String?
)
