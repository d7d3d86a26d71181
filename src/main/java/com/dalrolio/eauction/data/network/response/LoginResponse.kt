/*
 * Bundles a User with a Token; neither field may be null.
 */
package com.dalrolio.eauction.data.network.response

data class LoginResponse(
    val user: User,
    val token: Token
)
