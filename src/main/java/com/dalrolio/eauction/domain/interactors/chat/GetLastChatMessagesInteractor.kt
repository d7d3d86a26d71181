package com.dalrolio.eauction.domain.interactors.chat

import com.dalrolio.eauction.domain.entities.ChatMessage
import com.dalrolio.eauction.domain.entities.ChatMessageRequest
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class GetLastChatMessagesInteractor
@Inject
constructor(
    private val userRepository: UserRepository
) : Interactor<GetLastChatMessagesInteractor.Input, CompleteResult<List<ChatMessage>>> {

    override suspend fun invoke(input: Input): CompleteResult<List<ChatMessage>> {
        return try {
            val messages = userRepository.getNewChatMessages(input.request)

            Success(messages)
        } catch (error: Throwable) {
            error.printStackTrace()

            Fail(error)
        }
    }

    data class Input(
        val request: ChatMessageRequest
    )
}
