package com.dalrolio.eauction.data.network.response

/**
 * expiresIn is in seconds from now; TokenRepository turns it into the absolute expireDate.
 */
data class Token(
    val accessToken: String,
    val expiresIn: Long
)
