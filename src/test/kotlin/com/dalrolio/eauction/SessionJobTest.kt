package com.dalrolio.eauction

import com.dalrolio.eauction.host.AppJobTest
import com.dalrolio.eauction.host.PushTokenShadow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The session, from the app's start: a token that enters the app's seven-day refresh window five seconds after the login. */
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PushTokenShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging"]
)
class SessionJobTest : AppJobTest(tokenTtlSeconds = 7 * 24 * 3600L + 5) {

    @Test
    fun theSessionIsKeptWhenRequestsSentAtOnceEachRefreshTheToken() {
        logInToHome()
        screen.waitFor(6000)
        // The Bids tab sends several requests at once; each refreshes the token.
        screen.tap("home_menu")
        screen.tap("my_bids_graph")
        assertTrue(screen.waitUntil("Active Bids"))
        screen.tap("Active Bids")
        assertTrue(screen.texts().toString(), screen.waitUntil("Toyota Camry 2022"))
    }
}
