/*
 * Re-checks the current user's password by logging in again with the stored user's email and the
 * entered password, then records the time of that check. Success(true) is returned only when both
 * steps finish; any failure yields Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class CheckPasswordInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val prefManager: PrefManager
) : Interactor<CheckPasswordInteractor.Input, CompleteResult<Boolean>> {

    override suspend fun invoke(
        input: Input
    ): CompleteResult<Boolean> {
        return try {

            val user = userRepository.getUser()

            // If login throws, or getUser returns null and the !! fails, control jumps to the
            // catch and skips the timestamp write, so the prompt window is not refreshed.
            userRepository.login(
                email = user!!.email,
                password = input.password
            )

            prefManager.setLong(
                key = CheckPasswordPromptInteractor.KEY_PASSWORD_PROMPT_DATE,
                value = System.currentTimeMillis()
            )

            Success(true)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    data class Input(
        val password: String
    )
}
