/*
 * Decides whether the user must be asked for their password again. A wrong previous entry always
 * forces a prompt. Otherwise the decision rests on the time stored under KEY_PASSWORD_PROMPT_DATE,
 * which CheckPasswordInteractor writes after a successful check, so both classes must share this
 * key.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.PasswordPrompt
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.managers.PrefManager
import javax.inject.Inject

class CheckPasswordPromptInteractor @Inject constructor(
    private val prefManager: PrefManager
) : Interactor<CheckPasswordPromptInteractor.Input, CompleteResult<PasswordPrompt>> {

    override suspend fun invoke(
        input: Input
    ): CompleteResult<PasswordPrompt> {
        return try {

            val result = if (input.isPasswordWrong) {
                PasswordPrompt(
                    shouldPrompt = true
                )
            } else {

                val prevTime = prefManager.getLong(
                    key = KEY_PASSWORD_PROMPT_DATE,
                    defaultValue = 0
                )

                val currTime = System.currentTimeMillis()

                // A stored value of 0 means no check was ever recorded, so the user is prompted.
                // For example, a stored 1,000,000 gives a window ending at 1,600,000: a current
                // time of 1,600,000 does not prompt, but 1,600,001 does.
                if (prevTime > 0L) {
                    PasswordPrompt(
                        shouldPrompt = currTime > prevTime + TEN_MINUTES_IN_MILLIS
                    )
                } else {
                    PasswordPrompt(
                        shouldPrompt = true
                    )
                }
            }

            Success(result)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    data class Input(
        val isPasswordWrong: Boolean
    )

    companion object {
        const val KEY_PASSWORD_PROMPT_DATE = "key_password_prompt_date"
        /**
         * Equals 600,000 milliseconds, the window used above.
         */
        private const val TEN_MINUTES_IN_MILLIS = (600 * 1000)
    }
}
