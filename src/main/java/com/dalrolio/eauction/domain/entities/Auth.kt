/*
 * Wraps a single access token, which may be null.
 */
package com.dalrolio.eauction.domain.entities

data class Auth(
    val accessToken: String?
)
