/*
 * Turns the user endpoints of the remote API into domain Profile values and keeps the latest one
 * in a state flow, so observers see every profile fetched or updated. Each successful call maps
 * the user body through userToProfile and publishes it through updateLocalProfile. A failed call
 * raises RepositoryException with the status code, the error body text and the message. The
 * language preference lives in a second state flow, seeded from PrefManager at construction and
 * written locally before the server is told.
 */
package com.dalrolio.eauction.data.repositories

import com.dalrolio.eauction.data.network.api.UserApi
import com.dalrolio.eauction.data.network.request.UpdateCurrencyRequest
import com.dalrolio.eauction.data.network.request.UpdateLanguageRequest
import com.dalrolio.eauction.data.network.response.Currency
import com.dalrolio.eauction.data.network.response.User
import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.entities.Profile
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.repositories.ProfileRepository
import com.dalrolio.eauction.domain.repositories.RepositoryException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    private val api: UserApi,
    private val prefManager: PrefManager
) : ProfileRepository {
    /**
     * Starts as null, so observeProfile emits nothing until the first successful call stores a
     * profile.
     */
    private val mutableStateFlow = MutableStateFlow<Profile?>(null)
    /**
     * Read once from preferences; if nothing is stored, observeLanguage stays silent until
     * setPreferredLanguage runs.
     */
    private val languageMutableStateFlow = MutableStateFlow(prefManager.getString("key_language_pref", null))

    override suspend fun getProfile(): Profile {
        val response = api.getProfile()

        return if (response.isSuccessful) {
            // The mapped profile is published to observers before it is returned to the caller.
            val profile = response.body()!!.let(::userToProfile)
            updateLocalProfile(profile)

            profile
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message(),
            )
        }
    }

    /**
     * Follows the same path as getProfile against a different endpoint, so the returned profile
     * also replaces the cached one.
     */
    override suspend fun assignViban(): Profile {
        val response = api.assignViban()

        return if (response.isSuccessful) {
            val profile = response.body()!!.let(::userToProfile)
            updateLocalProfile(profile)

            profile
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message(),
            )
        }
    }

    override fun observeProfile(): Flow<Profile> {
        return mutableStateFlow.filterNotNull()
    }

    override fun observeLanguage(): Flow<String> {
        return languageMutableStateFlow.filterNotNull()
    }

    /**
     * Always goes to the network through getProfile, which also refreshes the cached profile;
     * currency is null when the body had no deposit currency, and the !! then throws
     * NullPointerException.
     */
    override suspend fun getCurrency(): CurrencyViewEnitity {
        return getProfile().currency!!
    }

    override suspend fun selectCurrency(currency: CurrencyViewEnitity) {
        // Only the currency code is sent; on success the returned user replaces the cached profile
        // and nothing is returned.
        val response = api.updateCurrency(UpdateCurrencyRequest(currency.code))

        if (response.isSuccessful) {
            response.body()!!.let(::userToProfile).let(::updateLocalProfile)
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message(),
            )
        }
    }

    override suspend fun setPreferredLanguage(languageCode: String) {
        // The flow and the stored preference change before the request, so they keep the new code
        // even when the request fails and an exception is thrown.
        languageMutableStateFlow.value = languageCode
        prefManager.setString("key_language_pref", languageCode)

        // The server only ever gets "ar" or "en": "ar-SA" contains "ar" and sends "ar", while "fr"
        // sends "en"; locally the full code is kept.
        val response = api.updateLanguage(
            UpdateLanguageRequest(
                if (languageCode.contains("ar"))
                    "ar"
                else
                    "en"
            )
        )

        if (response.isSuccessful) {
            response.body()!!.let(::userToProfile).let(::updateLocalProfile)
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message(),
            )
        }
    }

    /**
     * Reads preferences directly rather than the flow and returns null when no language was ever
     * set.
     */
    override suspend fun getPreferredLanguage(): String? {
        return prefManager.getString("key_language_pref", null)
    }

    /**
     * Missing text fields become empty strings and a missing deposit amount becomes 0.0; currency
     * is converted only when present, and the remaining fields pass through as received.
     */
    private fun userToProfile(body: User): Profile = Profile(
        lastName = body.lastName ?: "",
        country = body.country ?: "",
        address = body.address ?: "",
        gender = body.gender ?: "",
        city = body.city ?: "",
        mobile = body.mobile ?: "",
        dateOfBirth = body.dateOfBirth ?: "",
        firstName = body.firstName ?: "",
        state = body.state ?: "",
        email = body.email ?: "",
        deposit = body.deposit?.amount ?: 0.0,
        currency = body.deposit?.currency?.let { Currency.toViewEntity(it) },
        bankDetails = body.favouriteBank?.toBank(),
        virtualIban = body.virtualIban,
        occupation = body.occupation,
        hobbies = body.hobbies,
        optIn = body.optIn
    )

    /**
     * A StateFlow does not re-emit a value equal to its current one, so a refresh that returns an
     * identical profile does not notify observers.
     */
    private fun updateLocalProfile(profile: Profile) {
        mutableStateFlow.value = profile
    }
}
