/*
 * Tests AuthInterceptor on a plain OkHttpClient against MockWebServer, using real
 * preference-backed token and settings stores and an in-memory Room database. The call helper
 * marks requests with the isAuthorizable header. The tests check three things: a token near expiry
 * is refreshed through the refresh-token endpoint before the call goes out, only marked requests
 * carry the bearer header, and a 401 clears the whole session except on the login path.
 */
package com.dalrolio.eauction.data.network.util

import androidx.room.Room
import com.dalrolio.eauction.data.database.AppDatabase
import com.dalrolio.eauction.data.database.entitiy.UserEntity
import com.dalrolio.eauction.data.repositories.TokenRepositoryImpl
import com.dalrolio.eauction.data.storage.PrefManagerImpl
import com.dalrolio.eauction.data.storage.SettingsManagerImpl
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One PrefManagerImpl backs the token repository, the settings and the interceptor, so
     * whatever the interceptor writes or clears is what the assertions read.
     */
    private val prefManager = PrefManagerImpl(context)
    private val tokenRepository = TokenRepositoryImpl(prefManager)
    private val settingsManager = SettingsManagerImpl(prefManager)
    private lateinit var db: AppDatabase
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        server.start()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // The base URL ends in /api/, so the refresh goes to /api/refresh-token on the same
        // server.
        val interceptor = AuthInterceptor(
            tokenRepository, settingsManager, prefManager, server.url("/api/").toString(), db.userDao()
        )
        client = OkHttpClient.Builder().addInterceptor(interceptor).build()
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun aTokenWithinSevenDaysOfExpiryIsRefreshedAndTheNewOneSent() {
        tokenRepository.setAccessToken("old")
        tokenRepository.setExpireDate(TimeUnit.DAYS.toSeconds(1))
        // MockWebServer answers in queue order: the first reply serves the refresh and the second
        // serves the original call. An expiresIn of 2592000 is 30 days in seconds, so the new
        // expiry must land more than 29 days from now.
        server.enqueue(MockResponse().setBody("""{"user":{},"token":{"accessToken":"new","expiresIn":2592000}}"""))
        server.enqueue(MockResponse().setBody("{}"))

        call("profile", authorizable = true)

        val refresh = server.takeRequest()
        assertEquals("POST", refresh.method)
        assertEquals("/api/refresh-token", refresh.path)
        assertEquals("Bearer old", refresh.getHeader("Authorization"))
        val sent = server.takeRequest()
        assertEquals("Bearer new", sent.getHeader("Authorization"))
        // The marker header is removed before the request leaves the client.
        assertNull(sent.getHeader("isAuthorizable"))
        assertEquals("new", tokenRepository.getAccessToken())
        assertTrue(tokenRepository.getExpireDate() > System.currentTimeMillis() + TimeUnit.DAYS.toMillis(29))
    }

    @Test
    fun aTokenFurtherFromExpiryIsSentWithoutRefreshAndOnlyOnMarkedRequests() {
        tokenRepository.setAccessToken("current")
        // Thirty days from expiry is outside the refresh window, so no refresh is made and exactly
        // two requests reach the server.
        tokenRepository.setExpireDate(TimeUnit.DAYS.toSeconds(30))
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))

        call("profile", authorizable = true)
        call("configs", authorizable = false)

        assertEquals(2, server.requestCount)
        assertEquals("Bearer current", server.takeRequest().getHeader("Authorization"))
        // The unmarked configs call gets no Authorization header, even though a token is stored.
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun a401OutsideLoginClearsTheSession() {
        // Sets every session piece the 401 handling is expected to clear: token, expiry, stored
        // user, fingerprint flag, push token and password prompt date.
        signIn()
        server.enqueue(MockResponse().setResponseCode(401))

        val code = call("profile", authorizable = true)

        assertEquals(401, code)
        assertNull(tokenRepository.getAccessToken())
        assertEquals(0L, tokenRepository.getExpireDate())
        assertNull(runBlocking { db.userDao().getUser() })
        assertFalse(settingsManager.isFingerPrintEnabled)
        assertNull(prefManager.getString("key_fcm_token", null))
        assertEquals(0L, prefManager.getLong("key_password_prompt_date", 0))
    }

    @Test
    fun a401FromLoginKeepsTheSession() {
        signIn()
        server.enqueue(MockResponse().setResponseCode(401))

        // Only the path differs from the test above, so the interceptor must skip clearing the
        // session for the login path.
        assertEquals(401, call("login", authorizable = true))

        assertEquals("token", tokenRepository.getAccessToken())
        assertNotNull(runBlocking { db.userDao().getUser() })
        assertTrue(settingsManager.isFingerPrintEnabled)
        assertEquals("fcm", prefManager.getString("key_fcm_token", null))
    }

    private fun signIn() {
        tokenRepository.setAccessToken("token")
        tokenRepository.setExpireDate(TimeUnit.DAYS.toSeconds(30))
        db.userDao().insertAll(
            UserEntity(
                "Sara", "Ali", null, "token", null, null, null, null, null, null, null,
                7, "sara@example.com", null, null, null, null
            )
        )
        settingsManager.isFingerPrintEnabled = true
        prefManager.setString("key_fcm_token", "fcm")
        prefManager.setLong("key_password_prompt_date", 123L)
    }

    private fun call(path: String, authorizable: Boolean): Int {
        val request = Request.Builder().url(server.url("/api/$path"))
        if (authorizable) request.header("isAuthorizable", "true")
        // use closes the response after its status code is read, releasing the connection.
        return client.newCall(request.build()).execute().use { it.code }
    }
}
