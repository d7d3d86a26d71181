package com.dalrolio.eauction.domain.interactors.chat

import com.dalrolio.eauction.domain.entities.ChatMessage
import com.dalrolio.eauction.domain.entities.ChatMessageRequest
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class SendChatMessageInteractor
@Inject
constructor(
    private val userRepository: UserRepository
) : Interactor<SendChatMessageInteractor.Input, CompleteResult<ChatMessage>> {

    override suspend fun invoke(input: Input): CompleteResult<ChatMessage> {
        return try {
            val sent = userRepository.sendChatMessage(input.message, input.sendId)

            Success(sent)
        } catch (error: Throwable) {
            error.printStackTrace()

            Fail(error)
        }
    }

    data class Input(
        val message: ChatMessageRequest,
        val sendId: String
    )
}
