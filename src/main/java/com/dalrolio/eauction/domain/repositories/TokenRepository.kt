/*
 * Non-suspend storage contract for a nullable access token and Long expiry.
 */
package com.dalrolio.eauction.domain.repositories

interface TokenRepository {
    fun getAccessToken(): String?
    fun setAccessToken(accessToken: String?)
    fun getExpireDate(): Long
    fun setExpireDate(date: Long)
    fun clear()
}
