/*
 * Signs the user out by telling the user repository to log out with the given FCM token, then
 * clearing stored tokens, settings and two saved preferences. It reports Success(Unit) or Fail.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.managers.SettingsManager
import com.dalrolio.eauction.domain.repositories.TokenRepository
import com.dalrolio.eauction.domain.repositories.UserRepository

import javax.inject.Inject

class LogoutInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val tokenRepository: TokenRepository,
    private val settingsManager: SettingsManager,
    private val prefManager: PrefManager
) : Interactor<LogoutInteractor.Input, CompleteResult<Unit>> {

    /**
     * The steps run in order, and the first one that throws skips all later ones. For example, if
     * tokenRepository.clear() fails, settings and both preference keys stay stored, and the error
     * is returned as Fail.
     */
    override suspend fun invoke(input: Input) = try {
        userRepository.logout(input.fcmToken)
        tokenRepository.clear()
        settingsManager.clear()
        prefManager.remove("key_fcm_token")
        prefManager.remove("key_password_prompt_date")
        Success(Unit)
    } catch (e: Throwable) {
        e.printStackTrace()
        Fail(e)
    }

    data class Input(val fcmToken: String)
}
