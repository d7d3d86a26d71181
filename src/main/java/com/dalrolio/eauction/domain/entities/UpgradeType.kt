/*
 * Fixed set of upgrade kinds, each tied to a string key.
 */
package com.dalrolio.eauction.domain.entities

/**
 * The key is a separate string from the constant name, so renaming a constant leaves its key
 * unchanged.
 */
enum class UpgradeType(val key: String) {
    LENGTH("auction_length_upgrade"),
    IMAGE("image_quantity_upgrade"),
    FEATURED("auction_featured"),
    INSPECTION("basic_inspection_report")
}
