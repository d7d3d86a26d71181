/*
 * Computes an auction deposit as a percentage of the bid, using the AuctionDeposit base.
 */
package com.dalrolio.eauction.domain.entities

import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.domain.extensions.round

class Percentage(val percentage: Double, currencyViewEnitity: CurrencyViewEnitity?): AuctionDeposit(currencyViewEnitity){
    override fun deposit(bid: Double): Double {
        return (bid * percentage / 100.0).round(2).toDouble()
    }

    override val rawValueString: String
       get() = percentage.format() + " %"

    override val rawValue: Double
       get() = percentage
}
