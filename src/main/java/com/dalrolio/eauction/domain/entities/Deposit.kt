/*
 * Deposit state: current balance, the largest allowed bid, and currency as text.
 */
package com.dalrolio.eauction.domain.entities

data class Deposit(
    val currentBalance: Double,
    val maximumBidAmount: Double,
    val currency: String
)
