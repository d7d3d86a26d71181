/*
 * Limits entry that carries one required auction fee price.
 */
package com.dalrolio.eauction.data.network.response

data class LimitsItem(
    val auctionFeePrice: Price
)
