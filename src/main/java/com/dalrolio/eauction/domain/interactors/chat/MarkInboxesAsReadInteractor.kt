package com.dalrolio.eauction.domain.interactors.chat

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class MarkInboxesAsReadInteractor
@Inject
constructor(
    private val userRepository: UserRepository
) : Interactor<MarkInboxesAsReadInteractor.Input, CompleteResult<Unit>> {

    override suspend fun invoke(input: Input): CompleteResult<Unit> {
        return try {
            userRepository.markInboxesAsRead(input.ids)

            Success(Unit)
        } catch (error: Throwable) {
            error.printStackTrace()

            Fail(error)
        }
    }

    data class Input(
        val ids: String
    )
}
