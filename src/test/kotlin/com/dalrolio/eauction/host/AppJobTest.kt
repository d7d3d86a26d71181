// What the app's job tests share: each test gets a fresh stand-in backend and the app launched
// against it from its start (host.Screen); the backend stops after the test. The @Config stays on
// each test class. A class may give the backend's token lifetime in seconds (tokenTtlSeconds).
package com.dalrolio.eauction.host

import com.dalrolio.eauction.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
abstract class AppJobTest(tokenTtlSeconds: Long? = null) {

    protected val backend = (tokenTtlSeconds?.let { BackendServer(port = 0, tokenTtlSeconds = it) } ?: BackendServer(port = 0)).start()
    protected lateinit var screen: Screen

    @Before
    fun launch() {
        System.setProperty("eauction.apiUrl", backend.baseUrl)
        screen = Screen.launch()
    }

    @After
    fun stopBackend() = backend.stop()

    /** Waits, as the app goes on, until [check] holds (at most about ten seconds). */
    protected fun until(check: () -> Boolean): Boolean {
        repeat(100) { if (check()) return true else screen.waitFor(100) }
        return check()
    }

    /** Logs in, skips the fingerprint step and waits for the home screen. */
    protected fun logInToHome(email: String = "sara@example.com") {
        screen.logIn(email)
        screen.tap("skipBtn")
        assertTrue(screen.waitUntil("home_menu"))
        // The app rebuilds its tabs (closing an open menu) as the signed-in profile arrives: let it come.
        screen.waitFor(1000)
    }

    /** Pays by STC Pay on the payment method step, up to the billing stand-in's answer. */
    protected fun payByStcPay() {
        screen.tap("stcBtn")
        assertTrue(screen.waitUntil("termsCheck"))
        screen.tap("termsCheck")
        screen.tap("topupBtn")
        assertTrue(screen.waitUntil("otpNumberEt"))
        screen.type("otpNumberEt", "123456")
        screen.tap("continueBtn")
    }
}
