/*
 * Holds the lower and upper amount limits for a wallet, both required.
 */
package com.dalrolio.eauction.data.network.response

data class WalletItem(

    val minimum_amount: Double,

    val maximum_amount: Double
)
