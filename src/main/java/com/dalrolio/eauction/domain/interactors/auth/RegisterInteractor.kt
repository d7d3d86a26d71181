/*
 * Registers a user by passing sign-up data to the user repository and wrapping the outcome as a
 * CompleteResult. Callers get the registered user as Success or the thrown error as Fail, never an
 * exception.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.entities.SignUpData
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class RegisterInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<RegisterInteractor.Input, CompleteResult<UserViewEntity>> {
    override suspend fun invoke(input: Input): CompleteResult<UserViewEntity> = try {
        Success(userRepository.register(input.singUpData))
    } catch (e: Throwable) {
        // Every Throwable from the repository is printed and returned as Fail rather than
        // rethrown.
        e.printStackTrace()
        Fail(e)
    }

    data class Input(
        val singUpData: SignUpData
    )
}
