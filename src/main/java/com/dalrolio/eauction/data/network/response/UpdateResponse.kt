/*
 * Wraps one User; this field is non-null, unlike User's own fields.
 */
package com.dalrolio.eauction.data.network.response

data class UpdateResponse(
    val user: User
)
