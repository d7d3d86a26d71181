/*
 * Declares profile access with both suspend reads and Flow streams for the profile and preferred
 * language, plus currency selection, language update and an assignViban call that returns a
 * Profile.
 */
package com.dalrolio.eauction.domain.repositories

import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.entities.Profile

import java.io.IOException

import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    companion object {
        const val KEY_LANGUAGE_PREF = "key_language_pref"
        const val UNIQUE_FB_ID: String = "key_unique_firebase_id"
    }

    @Throws(IOException::class)
    suspend fun getProfile(): Profile
    fun observeProfile(): Flow<Profile>
    /**
     * The preferred language is nullable in both the one-shot read and the stream, so callers must
     * handle null.
     */
    suspend fun getPreferredLanguage(): String?
    fun observeLanguage(): Flow<String?>
    @Throws(IOException::class)
    suspend fun selectCurrency(currency: CurrencyViewEnitity)
    @Throws(IOException::class)
    suspend fun getCurrency(): CurrencyViewEnitity
    @Throws(IOException::class)
    suspend fun setPreferredLanguage(languageCode: String)
    @Throws(IOException::class)
    suspend fun assignViban(): Profile
}
