/*
 * Holds a lang value and text; either may be null.
 */
package com.dalrolio.eauction.domain.entities

data class GeoLocationAddOn(
    val lang: String?,
    val text: String?
)
