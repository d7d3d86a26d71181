/*
 * Asks the user repository to close the support chat with the given id and wraps the Boolean it
 * returns in Success. Any Throwable is printed and returned as Fail instead of being rethrown.
 */
package com.dalrolio.eauction.domain.interactors.chat

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class CloseSupportChatInteractor @Inject constructor(
    private val usersRepository: UserRepository
) : Interactor<CloseSupportChatInteractor.Input, CompleteResult<Boolean>> {

    data class Input(val id: String)

    override suspend fun invoke(param: Input) = try {
        val resp = usersRepository.closeSupportChat(param.id)
        /**
         * The Boolean is passed through as is, so a false reply still counts as Success.
         */
        Success(resp)
    } catch (t: Throwable) {
        t.printStackTrace()
        Fail(t)
    }
}
