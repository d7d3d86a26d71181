/*
 * Robolectric tests that drive the whole app through AppJobTest's screen and check each outcome on
 * screen and, where it matters, in backend.store. screen.texts() lists the visible views as "id:
 * text" lines, which the assertions match exactly. screen.notes() records what the app asked of
 * other apps; a bare call is made before a tap so that the next call holds only what that tap
 * caused. Most tests reach their screen through openAccount, which logs in first.
 */
package com.dalrolio.eauction

import com.dalrolio.eauction.host.AppJobTest
import com.dalrolio.eauction.host.FusedLocationShadow
import com.dalrolio.eauction.host.GeocoderShadow
import com.dalrolio.eauction.host.PushTokenShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/** Account jobs from the app's start: fingerprint, language and currency, personal settings, notifications, about/terms/leasing. */
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PushTokenShadow::class, FusedLocationShadow::class, GeocoderShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging", "com.google.android.gms.location"]
)
class AccountJobsTest : AppJobTest() {

    /**
     * Every test begins only once the seeded auction's title is on screen, so the start screen has
     * finished loading.
     */
    @Before
    fun showStart() {
        assertTrue(screen.waitUntil("Toyota Land Cruiser 2021"))
    }

    /** Waits until the screen lists [line] ("id: text"), at most ten seconds. */
    private fun shows(line: String): Boolean {
        // The match is exact, not a substring, so "firstNameEt: Sara" does not match "firstNameEt:
        // Sarah".
        repeat(50) { if (line in screen.texts()) return true; screen.waitFor(200) }
        return false
    }

    private fun openAccount(item: String) {
        // Account items need a logged-in user, so the helper logs in before opening the home menu.
        logInToHome()
        screen.tap("home_menu")
        screen.tap("Account")
        assertTrue(screen.waitUntil(item))
        screen.tap(item)
    }

    @Test
    fun theFingerprintSwitchTurnsOnThroughThePromptAndOffAndStays() {
        openAccount("Security")
        screen.tap("fingerprintSwitch")
        // A failed fingerprint leaves the switch off; turning it on waits for a match.
        screen.fingerprint(matches = false)
        assertTrue(screen.notes().toString(), screen.texts().contains("fingerprintSwitch: Require fingerprint to bid [off]"))
        screen.tap("fingerprintSwitch")
        screen.fingerprint(matches = true)
        // Leaving and reopening Security rebuilds the screen, so the switch state read afterwards
        // is the stored one.
        screen.back()
        screen.tap("Security")
        assertTrue(screen.texts().toString(), screen.texts().contains("fingerprintSwitch: Require fingerprint to bid [on]"))
        // Turning the switch off needs no fingerprint.
        screen.tap("fingerprintSwitch")
        screen.back()
        screen.tap("Security")
        assertTrue(screen.texts().toString(), screen.texts().contains("fingerprintSwitch: Require fingerprint to bid [off]"))
    }

    @Test
    fun arabicFromTheLandingAndAnotherCurrencyChangeWhatTheScreensShow() {
        // The language is changed from the landing path, before any login.
        screen.tap("Chat")
        screen.tap("changeLanguageBtn")
        screen.tap("Arabic")
        // The app starts again in Arabic: its numbers are in Arabic digits.
        assertTrue(screen.texts().toString(), shows("priceTv: ١٥٠٬٠٠٠"))
        openAccount("Language & Currency")
        screen.tap("USD - US Dollar")
        // The pause lets the currency change reach the backend before the store is checked.
        screen.waitFor(1000)
        screen.back()
        screen.back()
        screen.tap("Toyota Land Cruiser 2021")
        assertTrue(screen.texts().toString(), shows("currencyTv: $"))
        // The stored user is checked as well as the screen, so the change has to have been saved
        // on the server.
        assertEquals("USD", backend.store.users.single { it.email == "sara@example.com" }.currencyCode)
    }

    @Test
    fun personalSettingsAreSavedOnceTheRequiredMiddleNameIsThere() {
        openAccount("Personal Settings")
        // shows waits for the profile to load; the checks after it read the screen as it already
        // is.
        assertTrue(shows("firstNameEt: Sara"))
        assertTrue(screen.texts().toString(), screen.texts().contains("cityEt: Riyadh"))
        screen.type("firstNameEt", "Sarah")
        screen.tap("Male")
        screen.type("phoneEt", "+966 512345678")
        // The seeded user has no middle name, a required field: saving is refused.
        assertTrue(screen.texts().contains("textinput_error: This field is required"))
        // Save stays disabled while the required-field error is shown.
        assertFalse(screen.find("saveMenuItem")!!.isEnabled)
        screen.type("middleNameEt", "Noor")
        screen.tap("saveMenuItem")
        screen.waitFor(1000)
        screen.back()
        screen.tap("Personal Settings")
        assertTrue(screen.texts().toString(), shows("firstNameEt: Sarah"))
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.contains("phoneEt: +966 512345678") && texts.contains("middleNameEt: Noor"))
        // The gender list puts the selected row's checkIv line just before its nameTv line, so the
        // line after the mark names the chosen gender.
        assertEquals("nameTv: Male", texts[texts.indexOf("checkIv: [Selected]") + 1])
    }

    @Test
    fun aNotificationOpensItsAuctionAndAnOptedOutCategoryStaysOff() {
        screen.logIn("sara@example.com")
        screen.tap("skipBtn")
        // A competing bid placed in the store makes the outbid notification that the list shows
        // next.
        backend.store.outbid(1, backend.store.auction(101)!!, 160_000.0)
        screen.tap("Notifications")
        assertTrue(screen.waitUntil("beat yours on Toyota Land Cruiser 2021"))
        assertTrue(screen.texts().toString(), screen.find("You won Nissan Patrol 2018") != null)
        screen.tap("beat yours on Toyota Land Cruiser 2021")
        assertTrue(screen.texts().toString(), screen.waitUntil("Toyota Land Cruiser 2021 in good condition."))
        screen.back()
        // A won auction's detail forwards to its result; back from the result returns to the list.
        screen.tap("You won Nissan Patrol 2018")
        assertTrue(screen.waitUntil("continuePaymentBtn"))
        screen.back()
        // Back from the result returns to the notification list, whose settings menu item is
        // waited for.
        assertTrue(screen.texts().toString(), screen.waitUntil("notificationSettingsMenuItem"))
        screen.tap("notificationSettingsMenuItem")
        assertTrue(shows("watchlistsSwitch: Watchlists [on]"))
        assertTrue(screen.texts().contains("weeklySwitch: Weekly Updates [on]"))
        screen.tap("watchlistsSwitch")
        screen.tap("weeklySwitch")
        // The pause lets both switch changes be saved before the screen is left.
        screen.waitFor(500)
        screen.back()
        screen.tap("notificationSettingsMenuItem")
        // Bids was never touched and stays on, while the two switched categories come back off.
        assertTrue(shows("bidsSwitch: Bids [on]"))
        assertTrue(screen.texts().toString(), screen.texts().contains("watchlistsSwitch: Watchlists [off]"))
        assertTrue(screen.texts().contains("weeklySwitch: Weekly Updates [off]"))
    }

    @Test
    fun aboutTermsAndLeasingShowTheirTextsAndLinks() {
        openAccount("About")
        assertTrue(screen.waitUntil("contactInfoTv"))
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("aboutTv: ") && "auction house" in it })
        screen.back()
        // Clears the notes so the next call holds only what the Terms tap caused.
        screen.notes()
        screen.tap("Terms & Conditions")
        val asked = screen.notes()
        // Terms open through a chooser for another app, not through a screen of this app.
        assertTrue(asked.toString(), asked.any { it.contains("CHOOSER") })
        screen.tap("Leasing")
        assertTrue(screen.waitUntil("Saudi Fransi Leasing"))
        // Only one leasing partner button is shown.
        assertNull(screen.find("leasing2Btn"))
        screen.tap("leasing1Btn")
        val opened = screen.notes()
        assertTrue(opened.toString(), opened.any { it.contains("VIEW https://www.example.com/") })
    }

    @Test
    fun forgotPasswordRefusesAnUnknownAddressWithItsReasonAndSendsAKnownOneTheLink() {
        screen.tap("Chat")
        screen.tap("alreadyHaveAccountBtn")
        screen.tap("forgetPasswordBtn")
        screen.type("emailEt", "nobody@example.com")
        screen.tap("resetPasswordFab")
        assertTrue(screen.texts().toString(), screen.waitUntil("We can't find a user with that email address."))
        // button1 is the positive button of the error dialog that shows the server's reason.
        screen.tap("button1")
        screen.type("emailEt", "omar@example.com")
        screen.tap("resetPasswordFab")
        assertTrue(screen.texts().toString(), shows("confirmationTv: Check your inbox for the reset link."))
    }

    @Test
    fun afterALogoutALoginGatedItemAsksForALogin() {
        openAccount("Logout")
        // After a logout the app returns to home, which the search item marks.
        assertTrue(screen.waitUntil("home_search"))
        screen.tap("Notifications")
        // Notifications now lead to the login choice instead of the list.
        assertTrue(screen.texts().toString(), screen.waitUntil("alreadyHaveAccountBtn"))
    }

    @Test
    fun aChosenCitysInspectionCentreOpensInTheMapsApp() {
        openAccount("Inspection Locations")
        assertTrue(screen.waitUntil("Jeddah Inspection Centre"))
        screen.tap("citiesSpinner")
        screen.tap("Riyadh")
        assertTrue(screen.texts().toString(), screen.waitUntil("North Riyadh Inspection Centre"))
        // Choosing Riyadh replaces the Jeddah centres rather than adding to them.
        assertNull(screen.find("Jeddah Inspection Centre"))
        screen.notes()
        screen.tap("South Riyadh Inspection Centre")
        val asked = screen.notes()
        // The centre opens as a VIEW intent for a geo: Uri whose query holds the centre's
        // coordinates.
        assertTrue(asked.toString(), asked.contains("another app is asked: android.intent.action.VIEW geo:0,0?q=24.56,46.71"))
    }
}
