/*
 * Category kinds keyed by integer id, which getCategoryTypeFromId matches against.
 */
package com.dalrolio.eauction.domain.entities

enum class CategoryType(val key: Int) {
    CARS(1),
    WATER_CRAFTS(2),
    MOTORCYCLES(3),
    HEAVY_MACHINERY(4),
    AIRCRAFTS(5),
    WATCHES(6),
    CAR_PLATES(7),
    JEWELLERY(8),
    TYPE_TOGGLE(9),
    /**
     * Key 99 also serves as the fallback for unknown ids.
     */
    AUCTIONS(99),
}
