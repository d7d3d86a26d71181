/*
 * Checks when CheckPasswordPromptInteractor asks for the password. It reads the last-check time
 * stored in PrefManager under KEY_PASSWORD_PROMPT_DATE and prompts when no time is stored, when
 * the input says the password was wrong, or when the last check is old enough (nine minutes: no
 * prompt, eleven: prompt). A stored value that is not a Long makes runInteractor return Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.PasswordPrompt
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.managers.PrefManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckPasswordPromptInteractorTest {

    /**
     * In-memory PrefManager. Each getter casts on read, so a value of the wrong type throws
     * ClassCastException instead of returning the default; the last test relies on this.
     */
    private class MapPrefManager : PrefManager {
        val values = mutableMapOf<String, Any>()
        override fun getString(key: String, defaultValue: String?) = values[key] as String? ?: defaultValue
        override fun setString(key: String, value: String) { values[key] = value }
        override fun getInt(key: String, defaultValue: Int) = values[key] as Int? ?: defaultValue
        override fun setInt(key: String, value: Int) { values[key] = value }
        override fun getLong(key: String, defaultValue: Long) = values[key] as Long? ?: defaultValue
        override fun setLong(key: String, value: Long) { values[key] = value }
        override fun remove(key: String) { values.remove(key) }
    }

    private val prefs = MapPrefManager()
    private val interactor = CheckPasswordPromptInteractor(prefs)

    /**
     * Blocks until the interactor finishes. runInteractor turns any exception into Fail.
     */
    private fun prompt(isPasswordWrong: Boolean = false) = runBlocking {
        interactor.runInteractor(CheckPasswordPromptInteractor.Input(isPasswordWrong))
    }

    /**
     * Stores a last-check time the given number of milliseconds before now.
     */
    private fun lastCheck(millisAgo: Long) = prefs.setLong(
        CheckPasswordPromptInteractor.KEY_PASSWORD_PROMPT_DATE,
        System.currentTimeMillis() - millisAgo
    )

    @Test
    fun `prompts without an earlier check and after a wrong password`() {
        assertEquals(Success(PasswordPrompt(true)), prompt())

        lastCheck(millisAgo = 1_000)
        // A check made one second ago does not suppress the prompt when the password was wrong.
        assertEquals(Success(PasswordPrompt(true)), prompt(isPasswordWrong = true))
    }

    @Test
    fun `skips the prompt for ten minutes after a successful check`() {
        lastCheck(millisAgo = 9 * 60 * 1000L)
        assertEquals(Success(PasswordPrompt(false)), prompt())

        lastCheck(millisAgo = 11 * 60 * 1000L)
        assertEquals(Success(PasswordPrompt(true)), prompt())
    }

    @Test
    fun `a broken preference store gives Fail`() {
        // A String stored under the Long key makes the read throw.
        prefs.values[CheckPasswordPromptInteractor.KEY_PASSWORD_PROMPT_DATE] = "not a long"

        assertTrue(prompt() is Fail)
    }
}
