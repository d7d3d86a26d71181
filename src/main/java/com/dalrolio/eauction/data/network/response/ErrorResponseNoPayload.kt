/*
 * Same fields as ErrorResponse minus the payload, every one nullable.
 */
package com.dalrolio.eauction.data.network.response

data class ErrorResponseNoPayload(

	val localizedMessage: Any? = null,

	val code: Int? = null,

	val domain: String? = null,

	val message: String? = null,

	val status: Int? = null
)
