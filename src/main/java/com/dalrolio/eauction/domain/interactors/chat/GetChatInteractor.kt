package com.dalrolio.eauction.domain.interactors.chat

import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class GetChatInteractor
@Inject
constructor(
    private val userRepository: UserRepository
) : Interactor<GetChatInteractor.Input, CompleteResult<ChatInitItem>> {

    override suspend fun invoke(input: Input): CompleteResult<ChatInitItem> {
        return try {
            val chatInit = userRepository.getChat(input.id, input.deviceId)

            // Vehicle data
            chatInit.auctionVehicle?.createAuctionViewData()

            // Sender data
            val user = userRepository.getUser()
            chatInit.buildOtherUser(user?.userId ?: 0L)

            Success(chatInit)
        } catch (error: Throwable) {
            error.printStackTrace()

            Fail(error)
        }
    }

    data class Input(
        val id: String,
        val deviceId: String,
    )
}
