/*
 * Reads the user from UserRepository.getUser and returns it in Success. A missing user becomes
 * Fail rather than a null result.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

/**
 * Получение данных аутентификации пользователя
 */
class GetUserInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<Unit, CompleteResult<UserViewEntity>> {

    override suspend fun invoke(input: Unit): CompleteResult<UserViewEntity> {
        return try {
            // When getUser yields null, the !! throws NullPointerException, and the catch below
            // returns it as Fail.
            Success(userRepository.getUser()!!)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Fail(throwable)
        }
    }

}
