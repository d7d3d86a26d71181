/*
 * Bank record in which only accountNumber is required; every other field defaults to null.
 */
package com.dalrolio.eauction.data.network.response

data class BankItem(

	val id: Int? = null,

	val name: String? = null,

	val beneficiaryName: String? = null,

	val iban: String? = null,

	val accountNumber: String
)
