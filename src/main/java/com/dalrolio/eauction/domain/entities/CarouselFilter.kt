/*
 * Pairs a sort key with a category id, and maps sort-key strings to AuctionFilterType values.
 */
package com.dalrolio.eauction.domain.entities

data class CarouselFilter(
    val sortBy: String,
    val catId: Int
){

    companion object{
        private val map = HashMap<String, AuctionFilterType>()
        init {
            AuctionFilterType.values().forEach {
                // If two filter types share a key, the later one overwrites the earlier.
                map[it.key] = it
            }
        }
        /**
         * Any unmatched key falls back to POPULAR.
         */
        fun fromSortByString(type: String): AuctionFilterType = map[type] ?: AuctionFilterType.POPULAR
    }
}
