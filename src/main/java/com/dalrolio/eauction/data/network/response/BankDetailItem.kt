/*
 * Holds one bank account record tied to a user, with every field nullable and defaulting to null.
 */
package com.dalrolio.eauction.data.network.response

data class BankDetailItem(

	val iban: String? = null,

	val name: String? = null,

	val id: Int? = null,

	val refference: String? = null,

	val userId: Int? = null,

	val bic: String? = null
)
