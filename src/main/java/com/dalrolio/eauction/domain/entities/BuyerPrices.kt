/*
 * Holds a buyer's price breakdown as non-null Doubles, with commission given both plain and with
 * VAT.
 */
package com.dalrolio.eauction.domain.entities

data class BuyerPrices(
    val delivery: Double,
    val total: Double,
    val initialPrice: Double,
    val vehiclePrice: Double,
    val deposit: Double,
    val commission: Double,
    val commissionWithVat: Double,
    val vat: Double
)
