/*
 * Sets the shape of a deposit: subclasses work out a deposit amount from a bid and give its raw
 * value as a number and as text, with an optional currency.
 */
package com.dalrolio.eauction.domain.entities

abstract class AuctionDeposit(val currency: CurrencyViewEnitity?) {
    abstract fun deposit(bid: Double): Double
    abstract val rawValue: Double
    abstract val rawValueString: String
}
