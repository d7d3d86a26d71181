/*
 * Carries a minimum and a maximum amount, both stored as doubles.
 */
package com.dalrolio.eauction.domain.entities

data class WalletItemEntity(
    val minimum_amount: Double,
    val maximum_amount: Double,
)
