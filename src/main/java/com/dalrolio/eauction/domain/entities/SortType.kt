/*
 * Lists sort orders, each paired with a camelCase string value, and NONE carries null instead.
 */
package com.dalrolio.eauction.domain.entities

enum class SortType(val value: String?) {
    NEWEST("newest"),
    ENDING_SOON("endingSoon"),
    HIGHEST_PRICE("highestPrice"),
    LOWEST_PRICE("lowestPrice"),
    HIGHEST_MILEAGE("highestMileage"),
    LOWEST_MILEAGE("lowestMileage"),
    NONE(null);

    companion object {
        /**
         * Finds the constant whose value equals the string; null input or an unmatched string
         * yields null, so NONE is never returned.
         */
        fun parseSortType(type: String?) : SortType? {
            if (type == null) return null
            return SortType.values().find { it.value == type  }
        }
    }
}
