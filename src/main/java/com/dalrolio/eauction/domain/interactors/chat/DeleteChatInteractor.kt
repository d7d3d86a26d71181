/*
 * Deletes a chat by id through the user repository. Success(Unit) is returned when the call
 * completes, and Fail carrying the Throwable, after its stack trace is printed, when it throws.
 */
package com.dalrolio.eauction.domain.interactors.chat

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class DeleteChatInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<DeleteChatInteractor.Input, CompleteResult<Unit>> {

    data class Input(val id: String)

    override suspend fun invoke(param: Input) = try {
        userRepository.deleteChat(param.id)
        /**
         * Nothing returned by deleteChat is checked, so completing without an exception is the
         * only condition for success.
         */
        Success(Unit)
    } catch (t: Throwable) {
        t.printStackTrace()
        Fail(t)
    }
}
