/*
 * Pairs a logo type with a URL; BusinessLogos stores type as a plain String rather than
 * BusinessLogoType, and both fields default to null.
 */
package com.dalrolio.eauction.domain.entities

data class BusinessLogos(
    val type: String? = null,
    val url: String? = null
)
