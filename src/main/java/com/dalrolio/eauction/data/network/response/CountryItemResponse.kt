/*
 * Carries only an optional flag image URL, which is null when absent.
 */
package com.dalrolio.eauction.data.network.response

data class CountryItemResponse(
    val flagImagesUrl: String? = null
)
