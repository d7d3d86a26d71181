/*
 * Pairs an identifier and path with an AdvertType.
 */
package com.dalrolio.eauction.domain.entities

data class AdvertData(
    val id: String,
    val type: AdvertType,
    val path: String
) {
    companion object {
        /**
         * Unknown or null ids fall back to IMAGE, so 2 gives VIDEO but null or 3 gives IMAGE.
         */
        fun parseAdvertType(type: Int?): AdvertType =
            AdvertType.values().find { it.id == type } ?: AdvertType.IMAGE
    }
}
