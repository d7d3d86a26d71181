/*
 * Deposit fixed at a set amount, regardless of the bid.
 */
package com.dalrolio.eauction.domain.entities

import com.dalrolio.eauction.domain.extensions.format

class Fixed(
    val amount: Double,
    currencyViewEnitity: CurrencyViewEnitity?,
) : AuctionDeposit(currencyViewEnitity) {

    override val rawValueString: String
        get() = "${currency?.symbol} ${amount.format()}"
    override val rawValue: Double
        get() = amount

    /**
     * The bid is unused, so an amount of 500.0 yields a deposit of 500.0 for every bid.
     */
    override fun deposit(bid: Double) = amount
}
