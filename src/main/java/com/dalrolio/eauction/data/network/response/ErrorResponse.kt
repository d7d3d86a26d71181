/*
 * Error shape requiring an ErrorPayload, with other fields nullable and localizedMessage typed
 * Any.
 */
package com.dalrolio.eauction.data.network.response

data class ErrorResponse(

	val localizedMessage: Any? = null,

	val code: Int? = null,

	val payload: ErrorPayload,

	val domain: String? = null,

	val message: String? = null,

	val status: Int? = null
)
