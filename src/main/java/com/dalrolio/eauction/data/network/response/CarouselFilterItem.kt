/*
 * Pairs a sort key with a category id for a carousel filter.
 */
package com.dalrolio.eauction.data.network.response

data class CarouselFilterItem(
    val sortBy: String,
    val catId: Int
)
