/*
 * Pairs a buyer with a delivery that may be null.
 */
package com.dalrolio.eauction.domain.entities

data class FinalizeAuctionRequest(
    val buyer: Buyer,
    val delivery: Delivery?
) {
}
