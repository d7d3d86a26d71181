/*
 * Asks the user repository whether an email is available and wraps the answer in Success, or wraps
 * any thrown error in Fail after printing its stack trace.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.entities.EmailAvailableViewEntity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository

import javax.inject.Inject

class IsEmailAvailableInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<IsEmailAvailableInteractor.Input, CompleteResult<EmailAvailableViewEntity>> {

    /**
     * Nothing is rethrown, so callers check for Success or Fail instead of catching.
     */
    override suspend fun invoke(input: Input) = try {
        userRepository.isEmailAvailable(input.email).let(::Success)
    } catch (e: Throwable) {
        e.printStackTrace()
        Fail(e)
    }

    data class Input(val email: String)
}
