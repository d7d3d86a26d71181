package com.dalrolio.eauction.data.repositories

import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.repositories.TokenRepository
import javax.inject.Inject

class TokenRepositoryImpl @Inject constructor(
    private val prefManager: PrefManager
) : TokenRepository {

    companion object {
        private const val PREF_ACCESS_TOKEN = "pref_oauth_access_token"
        private const val PREF_EXPIRE_DATE = "pref_expire_date"
    }

    override var accessToken: String
        get() = prefManager.getString(PREF_ACCESS_TOKEN, null).orEmpty()
        set(accessToken) {
            // A null token leaves any stored token in place.
            if(accessToken != null) {
                prefManager.setString(PREF_ACCESS_TOKEN, accessToken)
            }
        }

    override var expireDate: Long
        // Returns 0 when no expiry has been stored.
        get() = prefManager.getLong(PREF_EXPIRE_DATE, 0)
        // Takes seconds from now and stores an absolute time in milliseconds: 3600 at time T gives
        // T + 3,600,000.
        set(date) = prefManager.setLong(PREF_EXPIRE_DATE, System.currentTimeMillis() + date * 1000)

    override fun clear() {
        prefManager.remove(PREF_ACCESS_TOKEN)
        prefManager.remove(PREF_EXPIRE_DATE)

    }
}
