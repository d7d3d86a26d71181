/*
 * Sends updated user data to the user repository and turns the result into a CompleteResult. It
 * gives Success(Unit) when updateUser returns and Fail carrying the error when it throws.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.entities.UpdateUserData
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class UpdateUserInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<UpdateUserInteractor.Input, CompleteResult<Unit>> {
    override suspend fun invoke(input: Input): CompleteResult<Unit> = try {
        userRepository.updateUser(input.updateUserData)
        Success(Unit)
    } catch (e: Throwable) {
        // The stack trace is printed before wrapping, so the error is both logged and handed to
        // the caller inside Fail.
        e.printStackTrace()
        Fail(e)
    }

    data class Input(
        val updateUserData: UpdateUserData
    )
}
