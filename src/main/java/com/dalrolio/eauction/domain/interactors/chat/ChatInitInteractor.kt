/*
 * Starts a chat through the user repository from the id, support flag and title in Input. The
 * returned item is then prepared the same way as each inbox entry: createAuctionViewData runs on
 * any auction vehicle, and buildOtherUser gets the current user id. The item comes back in
 * Success, or any Throwable is printed and returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.chat

import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class ChatInitInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<ChatInitInteractor.Input, CompleteResult<ChatInitItem>> {

    /**
     * The support flag and the title may be null and are passed to initiateChat unchanged.
     */
    data class Input(val id: String, val supportChat: Boolean?, val title: String?)

    override suspend fun invoke(param: Input) = try {
        val chatInitItem = userRepository.initiateChat(param.id, param.supportChat, param.title)
        chatInitItem.auctionVehicle?.createAuctionViewData()
        /**
         * With no user from getUser, 0 is used as the id.
         */
        chatInitItem.buildOtherUser(userRepository.getUser()?.userId ?: 0)
        Success(chatInitItem)
    } catch (t: Throwable) {
        t.printStackTrace()
        Fail(t)
    }
}
