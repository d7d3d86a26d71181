/*
 * Deposit record whose fields are all nullable and default to null.
 */
package com.dalrolio.eauction.data.network.response

data class DepositItem(

	val createdAt: String? = null,

	val deposit: Price? = null,

	val id: Int? = null,

	val userId: Int? = null,

	val updatedAt: String? = null
)
