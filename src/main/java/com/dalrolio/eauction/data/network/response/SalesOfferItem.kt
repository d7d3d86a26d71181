/*
 * Wraps a single offer amount as a required, non-null Double.
 */
package com.dalrolio.eauction.data.network.response

data class SalesOfferItem(
    val offer:Double,
)
