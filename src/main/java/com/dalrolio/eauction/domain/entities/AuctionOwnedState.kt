/*
 * Marks an auction as owned or not owned, with no data attached.
 */
package com.dalrolio.eauction.domain.entities

enum class AuctionOwnedState {
    Owned,
    NotOwned
}
