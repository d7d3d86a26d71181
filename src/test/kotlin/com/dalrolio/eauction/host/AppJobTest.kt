// What the app's job tests share: each test gets a fresh stand-in backend and the app launched
// against it from its start (host.Screen); the backend stops after the test. The @Config stays on
// each test class.
package com.dalrolio.eauction.host

import com.dalrolio.eauction.backend.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
abstract class AppJobTest {

    protected val backend = BackendServer(port = 0).start()
    protected lateinit var screen: Screen

    @Before
    fun launch() {
        System.setProperty("eauction.apiUrl", backend.baseUrl)
        screen = Screen.launch()
    }

    @After
    fun stopBackend() = backend.stop()
}
