/*
 * Holds only a country's flag image URL, which here must be non-null.
 */
package com.dalrolio.eauction.domain.entities

data class CountryItem(
    val flagImagesUrl: String
)
