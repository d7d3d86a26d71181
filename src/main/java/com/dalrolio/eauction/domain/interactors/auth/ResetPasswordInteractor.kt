/*
 * Asks the user repository to reset the password for an email. Its Boolean reply is wrapped as
 * Success, and any thrown error as Fail.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class ResetPasswordInteractor @Inject constructor(
    private val userRepository: UserRepository
):Interactor<ResetPasswordInteractor.Input, CompleteResult<Boolean>> {
    override suspend fun invoke(input: Input): CompleteResult<Boolean> = try {
        // The Boolean comes straight from the repository; this class does no check of the email.
        Success(userRepository.resetPassword(input.email))
    } catch (e: Throwable) {
        e.printStackTrace()
        Fail(e)
    }

    data class Input (
        val email: String
    )
}
