/*
 * Describes one business logo as an optional type label and URL.
 */
package com.dalrolio.eauction.data.network.response

data class BusinessLogo(
    val type: String? = null,
    val url: String? = null
)
