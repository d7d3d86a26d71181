/*
 * Wraps one optional down-payment amount, held as a Double.
 */
package com.dalrolio.eauction.domain.entities

data class AuctionFees(val downPayment: Double?)
