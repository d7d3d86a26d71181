/*
 * Carries one non-null Boolean telling whether an email is available.
 */
package com.dalrolio.eauction.data.network.response

data class EmailAvailableResponse(

	val isEmailAvailable: Boolean
)
