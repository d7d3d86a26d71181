/*
 * Attaches a bearer access token to outgoing requests, refreshes that token first when it is close
 * to expiry, and wipes the local session when the server answers 401. Each call reads the expiry
 * and token from tokenRepository and may post to the refresh endpoint through its own client. It
 * then proceeds down the chain with the token it ends up with. A successful refresh writes the new
 * token and expiry back to tokenRepository, so later requests read them from there.
 */
package com.dalrolio.eauction.data.network.util

import com.google.gson.Gson
import com.dalrolio.eauction.data.database.dao.UserDao
import com.dalrolio.eauction.data.network.response.LoginResponse
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.managers.SettingsManager
import com.dalrolio.eauction.domain.repositories.TokenRepository
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val tokenRepository: TokenRepository,
    @Named("NAME_BASE_URL") private val settingsManager: SettingsManager,
    private val prefManager: PrefManager,
    private val apiUrl: String,
    private val userDao: UserDao
) : Interceptor {

    /**
     * Built without interceptors, so the refresh call does not pass back through this interceptor;
     * the pool keeps no idle connections.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(45, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(0, 1, TimeUnit.MILLISECONDS))
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val exp = tokenRepository.getExpireDate()
        val original = chain.request()
        var accessToken = tokenRepository.getAccessToken()
        // Only requests carrying the marker header isAuthorizable: true get an Authorization
        // header; the marker is stripped before sending.
        val isAuthorizable = original.headers["isAuthorizable"] == "true"
        // A stored expiry of 0 skips the refresh check entirely.
        if (exp != 0L) {
            val now = System.currentTimeMillis()
            // Refresh the token once it is within seven days of expiring
            if (exp - SEVEN_DAYS_IN_MILLIS <= now && now <= exp) {
                // Example: with exp at day 30 the window runs from day 23 to day 30, so a request
                // on day 25 refreshes, while one on day 31, already past expiry, does not and
                // keeps the old token.
                val tokenRefreshRequest = Request.Builder()
                    .url("${apiUrl}refresh-token")
                    .header(AUTH_HEADER_NAME, "$BEARER $accessToken")
                    .post(ByteArray(0).toRequestBody())
                    .build()

                // A network failure yields null, so the original request still goes out with the
                // old token instead of failing here.
                val response = try {
                    client.newCall(tokenRefreshRequest).execute()
                } catch (e: IOException) {
                    null
                }
                // use closes the refresh response; an unsuccessful refresh leaves the stored token
                // and expiry unchanged.
                response?.use {
                    if (response.isSuccessful) {
                        // Store the refreshed token so this and later requests use it
                        val responseToken = Gson().fromJson(
                            response.body?.string(),
                            LoginResponse::class.java
                        )
                        accessToken = responseToken.token.accessToken
                        tokenRepository.setExpireDate(responseToken.token.expiresIn)
                        tokenRepository.setAccessToken(accessToken)
                    }
                }
            }
        }
        // With no token the original request is sent unchanged, marker header included.
        val req = if (accessToken.isNullOrBlank()) {
            chain.proceed(original)
        } else {
            val builder = original.newBuilder()
            if (isAuthorizable) {
                builder.removeHeader("isAuthorizable")
                builder.header(AUTH_HEADER_NAME, "$BEARER $accessToken")
            }
            chain.proceed(builder.build())
        }
        // A 401 on a URL containing "login" clears nothing. Either way the 401 response is still
        // returned to the caller.
        if (req.code == 401) {
            if (!original.url.toString().contains("login")) {
                tokenRepository.clear()
                userDao.deleteTable()
                settingsManager.clear()
                prefManager.remove("key_fcm_token")
                prefManager.remove("key_password_prompt_date")
            }
        }
        return req
    }

    companion object {
        private const val AUTH_HEADER_NAME = "Authorization"
        private const val BEARER = "Bearer"
        private val SEVEN_DAYS_IN_MILLIS = TimeUnit.DAYS.toMillis(7)
    }
}
