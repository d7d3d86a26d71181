package com.dalrolio.eauction

import com.dalrolio.eauction.host.AppJobTest
import com.dalrolio.eauction.host.PushTokenShadow
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config

/** The session, from the app's start: a token that enters the app's seven-day refresh window five seconds after the login, then a screen whose requests go out at once. */
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PushTokenShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging"]
)
class SessionJobTest : AppJobTest(tokenTtlSeconds = 7 * 24 * 3600L + 5) {

    @Test
    fun theSessionIsKeptWhenRequestsSentAtOnceEachRefreshTheToken() {
        logInToHome()
        screen.waitFor(6000)
        // Account sends several requests at once; each refreshes the token.
        screen.tap("home_menu")
        screen.tap("account_graph")
        screen.waitFor(3000)
        // Still logged in: back home, a login-gated item opens without the login sheet.
        screen.back()
        screen.tap("Notifications")
        screen.waitFor(2000)
        assertNull(screen.texts().toString(), screen.find("alreadyHaveAccountBtn"))
    }
}
