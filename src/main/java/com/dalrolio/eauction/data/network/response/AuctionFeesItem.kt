/*
 * Holds a single nullable downPayment value as a Double.
 */
package com.dalrolio.eauction.data.network.response

data class AuctionFeesItem(
    val downPayment: Double?
)
