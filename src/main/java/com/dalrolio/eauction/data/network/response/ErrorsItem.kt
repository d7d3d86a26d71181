/*
 * Error entry where only message is required and code is a String.
 */
package com.dalrolio.eauction.data.network.response

data class ErrorsItem(

	val localizedMessage: String? = null,

	val code: String? = null,

	val data: List<String>? = null,

	val message: String
)
