/*
 * Defines three fixed bid increments, each carrying its amount as key: 500, 1000 or 2000.
 */
package com.dalrolio.eauction.domain.entities

enum class BidIncrement(val key: Int) {
    FIVE_HUNDRED(500),
    ONE_THOUSAND(1000),
    TWO_THOUSAND(2000),
}
