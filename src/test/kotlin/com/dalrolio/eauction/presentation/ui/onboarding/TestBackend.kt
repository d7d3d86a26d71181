/*
 * Gives the view-model tests the app's real repositories and interactors. They are wired to an
 * in-memory Room database, the preference store and a Retrofit client pointed at a local
 * MockWebServer. Tests set answers per path with answer, read server.requestCount to see what was
 * sent, and must call close when done. The companion waitFor lets a test block until work posted
 * back to the main looper has landed.
 */
package com.dalrolio.eauction.presentation.ui.onboarding

import android.net.Uri
import android.os.Looper
import androidx.room.Room
import com.dalrolio.eauction.data.database.AppDatabase
import com.dalrolio.eauction.data.network.api.NotificationsApi
import com.dalrolio.eauction.data.network.api.UserApi
import com.dalrolio.eauction.data.network.util.BufferedSourceConverterFactory
import com.dalrolio.eauction.data.network.util.DateDeserializer
import com.dalrolio.eauction.data.network.util.ItemTypeAdapterFactory
import com.dalrolio.eauction.data.network.util.UriDeserializer
import com.dalrolio.eauction.data.repositories.NotificationRepositoryImpl
import com.dalrolio.eauction.data.repositories.TokenRepositoryImpl
import com.dalrolio.eauction.data.repositories.UserRepositoryImpl
import com.dalrolio.eauction.data.storage.PrefManagerImpl
import com.dalrolio.eauction.domain.entities.AppInfo
import com.dalrolio.eauction.domain.interactors.notification.UpdateTokenInteractor
import com.google.gson.GsonBuilder
import java.util.Date
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The real data layer of the screens under test (Room in memory, preferences, Retrofit) talking
 * to a MockWebServer that answers each path with the body put in [answers] (404 otherwise).
 */
class TestBackend {

    /**
     * Keyed by request path with the /api/ prefix removed, so a request to /api/login is answered
     * by the entry under login.
     */
    val answers = mutableMapOf<String, MockResponse>()
    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Runs for each incoming request; a path with no entry gets a bare 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                answers[request.requestUrl!!.encodedPath.removePrefix("/api/")]
                    ?: MockResponse().setResponseCode(404)
        }
        // The server is started here so that its URL exists when Retrofit is built below.
        start()
    }

    val context = RuntimeEnvironment.getApplication()
    val prefManager = PrefManagerImpl(context)
    /**
     * allowMainThreadQueries lets repository calls made on the test thread reach the database
     * instead of being refused.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * Registers the data layer's own type adapter factory and deserializers. The first of
     * DateDeserializer's formats becomes the default date format.
     */
    val gson = GsonBuilder()
        .registerTypeAdapterFactory(ItemTypeAdapterFactory())
        .registerTypeAdapter(Date::class.java, DateDeserializer())
        .registerTypeAdapter(Uri::class.java, UriDeserializer())
        .setDateFormat(DateDeserializer.DATE_FORMATS[0])
        .create()
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(server.url("/api/"))
        .addConverterFactory(BufferedSourceConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
    val appInfo = AppInfo("1.0", 1, "test", "app", "android", "15", "model", "maker")

    /**
     * One preference manager backs the token repository, the user repository and the notification
     * repository below, so all of them see the same stored values.
     */
    val userRepository = UserRepositoryImpl(
        retrofit.create(UserApi::class.java), db.userDao(), TokenRepositoryImpl(prefManager), prefManager
    )
    val updateTokenInteractor = UpdateTokenInteractor(
        NotificationRepositoryImpl(retrofit.create(NotificationsApi::class.java), prefManager), appInfo
    )

    fun answer(path: String, code: Int, body: String) {
        // A later call for the same path replaces the earlier answer.
        answers[path] = MockResponse().setResponseCode(code).setBody(body)
    }

    fun close() {
        db.close()
        server.shutdown()
    }

    companion object {
        /**
         * Runs the main looper until [condition] holds; the work behind it runs on other threads.
         */
        fun waitFor(condition: () -> Boolean) {
            // Polls for up to 5 seconds. Each pass runs the tasks waiting on the main looper, then
            // checks the condition, then sleeps 10 ms so background threads can progress.
            val end = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(10)
            }
            // After the deadline the condition gets one last check, and the test fails with this
            // message if it still does not hold.
            assertTrue("condition not met in time", condition())
        }
    }
}
