/*
 * Checks that the app starts under Robolectric with App as its application, with shadows over push
 * tokens, fused location and the geocoder. It checks that the seeded home feed appears, that a
 * seeded user can log in and that a new user can sign up. Each test drives the UI through the
 * screen helper that AppJobTest provides, tapping and typing by view id or shown text. It then
 * checks what the screen shows or what the backend's store holds.
 */
package com.dalrolio.eauction

import com.dalrolio.eauction.host.AppJobTest
import com.dalrolio.eauction.host.FusedLocationShadow
import com.dalrolio.eauction.host.GeocoderShadow
import com.dalrolio.eauction.host.PushTokenShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The app as it starts (App, DaggerAppComponent, HomeActivity) against the stand-in backend. */
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PushTokenShadow::class, FusedLocationShadow::class, GeocoderShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging", "com.google.android.gms.location"]
)
class AppStartTest : AppJobTest() {

    @Test
    fun theHomeFeedShowsTheStandInsAuctions() {
        // The screen's texts are the failure message, so a missing title prints everything that
        // was on screen.
        assertTrue(screen.texts().toString(), screen.waitUntil("Toyota Land Cruiser 2021"))
    }

    @Test
    fun aSeededUserLogsIn() {
        screen.tap("Chat")
        screen.tap("alreadyHaveAccountBtn")
        screen.type("emailEt", "sara@example.com")
        screen.type("passwordEt", "Secret123")
        screen.tap("loginFab")
        // A successful login first shows a step with skipBtn; home_menu only appears after it is
        // skipped.
        assertTrue(screen.waitUntil("skipBtn"))
        screen.tap("skipBtn")
        assertTrue(screen.waitUntil("home_menu"))
        // Logged in, the chat opens without asking to log in.
        screen.tap("Chat")
        // An absence check cannot wait for something to appear, so a fixed pause lets the chat
        // open before signUpBtn is looked for.
        screen.waitFor(500)
        assertNull(screen.find("signUpBtn"))
    }

    @Test
    fun aNewUserSignsUpAfterATakenEmailIsRefused() {
        screen.tap("Chat")
        screen.tap("signUpBtn")
        // The email belongs to the user seeded for the login test, so the first Next is refused
        // with "Email already used".
        listOf(
            "firstNameEt" to "Lina", "lastNameEt" to "Haddad", "emailEt" to "sara@example.com",
            "addressEt" to "12 King Road", "cityEt" to "Riyadh", "regionStateEt" to "Riyadh Region",
            "phoneEt" to "+966 512345678"
        ).forEach { (field, text) -> screen.type(field, text) }
        screen.tap("Male")
        // Opens the date picker, takes day 15 and confirms it.
        screen.tap("Date of Birth")
        screen.tap("15")
        screen.tap("confirm_button")
        screen.tap("nextMenuItem")
        assertTrue(screen.waitUntil("Email already used"))

        // Only the email is retyped; the other fields keep what was entered before the refusal.
        screen.type("emailEt", "lina@example.com")
        screen.tap("nextMenuItem")
        assertTrue(screen.waitUntil("passwordEt"))
        screen.type("passwordEt", "Lina2026x")
        screen.tap("termsConditionsSwitch")
        screen.tap("doneMenuItem")
        assertTrue(screen.waitUntil("skipBtn"))
        screen.tap("skipBtn")
        assertTrue(screen.waitUntil("home_menu"))
        // single also fails if the store holds no user or more than one user with the new email.
        assertEquals("Haddad", backend.store.users.single { it.email == "lina@example.com" }.lastName)
    }
}
