/*
 * Runs UserRepositoryImpl under Robolectric against MockWebServer and an in-memory Room database,
 * with Gson and Retrofit converters set up as the app sets them. It checks the login request path
 * and body, how the reply maps to UserViewEntity, and that the token reaches the token repository,
 * the stored user and the auth status flow. It also checks feature flag filtering, that
 * forceLogout clears the auth status, and that a refused login throws RepositoryException and
 * stores no user.
 */
package com.dalrolio.eauction.data.repositories

import android.net.Uri
import androidx.room.Room
import com.dalrolio.eauction.data.database.AppDatabase
import com.dalrolio.eauction.data.network.api.UserApi
import com.dalrolio.eauction.data.network.util.BufferedSourceConverterFactory
import com.dalrolio.eauction.data.network.util.DateDeserializer
import com.dalrolio.eauction.data.network.util.ItemTypeAdapterFactory
import com.dalrolio.eauction.data.network.util.UriDeserializer
import com.dalrolio.eauction.data.storage.PrefManagerImpl
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.repositories.RepositoryException
import com.google.gson.GsonBuilder
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Preferences come from the Robolectric application and are shared by the token repository and
     * the repository under test, so a token saved by one is visible to the other.
     */
    private val prefManager = PrefManagerImpl(context)
    private val tokenRepository = TokenRepositoryImpl(prefManager)
    private lateinit var db: AppDatabase
    private lateinit var repository: UserRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        // allowMainThreadQueries lets the DAO be queried directly on the test thread, as the
        // assertions below do.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // Gson and converters as RestModule sets them up.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(ItemTypeAdapterFactory())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapter(Uri::class.java, UriDeserializer())
            .setDateFormat(DateDeserializer.DATE_FORMATS[0])
            .create()
        // BufferedSourceConverterFactory is added before the Gson factory. Retrofit asks converter
        // factories in the order they were added, so it gets the first chance at the types it
        // handles.
        val api = Retrofit.Builder()
            .baseUrl(server.url("/api/"))
            .addConverterFactory(BufferedSourceConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(UserApi::class.java)
        repository = UserRepositoryImpl(api, db.userDao(), tokenRepository, prefManager)
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun loginStoresTheSessionAndReturnsTheUser() = runBlocking {
        // featureFlags holds an active flag, an inactive one and a null entry, so only "chat"
        // should come out of getFeatures.
        server.enqueue(
            MockResponse().setBody(
                """{"user":{"firstName":"Sara","lastName":"Ali","email":"sara@example.com","id":7,""" +
                    """"city":"Riyadh","featureFlags":[{"featureSlug":"chat","active":true},""" +
                    """{"featureSlug":"auctions","active":false},null]},""" +
                    """"token":{"accessToken":"abc","expiresIn":3600}}"""
            )
        )

        val user = repository.login("sara@example.com", "secret")

        val request = server.takeRequest()
        // The path keeps the /api/ base prefix and carries the objectsToInclude query that the
        // login call adds.
        assertEquals("/api/login?objectsToInclude=featureTags", request.path)
        // This is an exact-string check, so the request object's field order matters: password is
        // serialized before email.
        assertEquals("""{"password":"secret","email":"sara@example.com"}""", request.body.readUtf8())
        // Fields the reply does not carry come out as "" and optIn = false in the expected entity.
        assertEquals(
            UserViewEntity("Sara", "", "Ali", city = "Riyadh", userId = 7, email = "sara@example.com", optIn = false),
            user
        )
        assertEquals("abc", tokenRepository.getAccessToken())
        assertEquals("abc", db.userDao().getUser()!!.token)
        // first() takes the flow's current value, which must already hold the token saved during
        // login.
        assertEquals("abc", repository.observeAuthStatus().first().accessToken)
        assertEquals(listOf("chat"), repository.getFeatures())

        repository.forceLogout()
        // forceLogout must clear the token that observeAuthStatus reads from.
        assertNull(repository.observeAuthStatus().first().accessToken)
    }

    @Test
    fun aRefusedLoginThrowsWithTheCodeAndBody() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"Wrong password"}"""))

        try {
            repository.login("sara@example.com", "wrong")
            fail("login should throw")
        } catch (e: RepositoryException) {
            // The exception carries the HTTP status and the raw error body text.
            assertEquals(401, e.code)
            assertEquals("""{"message":"Wrong password"}""", e.errorBody)
        }
        // A refused login must leave the user table empty.
        assertNull(db.userDao().getUser())
    }
}
