/*
 * Password comes before email, so positional construction must follow that order.
 */
package com.dalrolio.eauction.data.network.request

data class LoginRequest(
    val password: String,
    val email: String,
)
