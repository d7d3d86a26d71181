/*
 * Three toggle choices (all, auctions, sales), each paired with a lowercase string key.
 */
package com.dalrolio.eauction.domain.entities

enum class AuctionToggleType(val key: String) {
    ALL("all"), AUCTIONS("auction"), SALES("sale")
}
