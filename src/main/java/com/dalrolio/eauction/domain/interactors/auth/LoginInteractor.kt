/*
 * Logs a user in through the user repository with the given email and password and returns the
 * resulting UserViewEntity in Success, or the thrown error in Fail.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository

import javax.inject.Inject

class LoginInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<LoginInteractor.Input, CompleteResult<UserViewEntity>> {

    /**
     * Any Throwable from login is printed and returned as Fail instead of being rethrown.
     */
    override suspend fun invoke(input: Input) = try {
        userRepository.login(input.email, input.password).let(::Success)
    } catch (e: Throwable) {
        e.printStackTrace()
        Fail(e)
    }

    data class Input(val email: String, val password: String, val fcmToken: String)
}
