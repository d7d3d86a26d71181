/*
 * Immutable record of one bank: numeric id, name, beneficiary and IBAN, all required.
 */
package com.dalrolio.eauction.domain.entities

data class Bank(
    val beneficiaryName: String,
    val name: String,
    val id: Int,
    val iban: String
)
