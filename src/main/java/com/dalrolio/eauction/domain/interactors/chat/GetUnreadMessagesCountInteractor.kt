package com.dalrolio.eauction.domain.interactors.chat

import com.dalrolio.eauction.domain.entities.UnreadMessageCount
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class GetUnreadMessagesCountInteractor
@Inject
constructor(
    private val userRepository: UserRepository
) : Interactor<Unit, CompleteResult<UnreadMessageCount>> {

    override suspend fun invoke(input: Unit): CompleteResult<UnreadMessageCount> {
        return try {
            val count = userRepository.getUnreadTotal()

            Success(count)
        } catch (error: Throwable) {
            error.printStackTrace()

            Fail(error)
        }
    }
}
