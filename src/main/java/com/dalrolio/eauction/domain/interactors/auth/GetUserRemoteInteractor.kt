/*
 * Fetches the user through UserRepository.getUserRemote and returns it in Success. Any Throwable
 * from the fetch is printed and returned in Fail.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.notification.UpdateTokenInteractor
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

/**
 * Получение данных пользователя с сервера
 */
class GetUserRemoteInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val updateTokenInteractor: UpdateTokenInteractor,
) : Interactor<Unit, CompleteResult<UserViewEntity>> {

    override suspend fun invoke(input: Unit): CompleteResult<UserViewEntity> {
        return try {
            Success(userRepository.getUserRemote())
        } catch (throwable: Throwable) {
            // Printing the stack trace is the only handling done here, so callers must check for
            // Fail to react to the error.
            throwable.printStackTrace()
            Fail(throwable)
        }
    }

}
