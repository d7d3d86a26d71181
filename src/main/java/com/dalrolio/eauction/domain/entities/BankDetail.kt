/*
 * Bank details as name, IBAN, reference and BIC, all non-null strings.
 */
package com.dalrolio.eauction.domain.entities

data class BankDetail(
    val name: String,
    val iban: String,
    val reference: String,
    val bic: String
)
