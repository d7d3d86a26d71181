/*
 * Holds an optional list of ValidationItem entries, defaulting to null.
 */
package com.dalrolio.eauction.data.network.response

data class ErrorPayload(

	val validation: List<ValidationItem>? = null
)
