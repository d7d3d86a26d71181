/*
 * Holds one lot tab: its id, lot number and state text.
 */
package com.dalrolio.eauction.domain.entities

data class lotTabs(
    val id: Int,
    val liveAuctionLot: Int,
    val state: String
)
