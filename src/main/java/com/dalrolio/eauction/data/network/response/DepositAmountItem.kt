/*
 * Turns a deposit entry into a domain AuctionDeposit, choosing Percentage or Fixed from its type
 * string.
 */
package com.dalrolio.eauction.data.network.response

import com.dalrolio.eauction.domain.entities.AuctionDeposit
import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.entities.Fixed
import com.dalrolio.eauction.domain.entities.Percentage

data class DepositAmountItem(
    val type: String?,
    val amount: Double?,
    val percentage: Double?,
    val currency: Currency?
) {
    companion object{
        fun toViewEntity(depositAmountItem: DepositAmountItem): AuctionDeposit {
            // The check ignores case, so "PERCENTAGE" also matches. A null type or any other
            // value, such as "fixed", goes to Fixed.
            return if(depositAmountItem.type?.lowercase() == "percentage"){
                // A missing percentage becomes 0.0. A null currency leaves the view currency null.
                Percentage(
                    percentage = depositAmountItem.percentage ?: 0.0,
                    currencyViewEnitity = depositAmountItem.currency?.let { currency ->
                        Currency.toViewEntity(currency)
                    }
                )
            }else{
                // Only amount is read here and percentage is ignored. A missing amount becomes
                // 0.0.
                Fixed(
                    amount = depositAmountItem.amount ?: 0.0,
                    currencyViewEnitity = depositAmountItem.currency?.let { currency ->
                        Currency.toViewEntity(currency)
                    }
                )
            }

        }
    }
}
