/*
 * Fetches the chat inbox from the user repository and prepares each entry before returning the
 * whole list in Success. Any Throwable from the fetch or from preparing an entry aborts the loop,
 * is printed, and comes back as Fail.
 */
package com.dalrolio.eauction.domain.interactors.chat

import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class ChatInboxInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<Unit, CompleteResult<List<ChatInitItem>>> {

    override suspend fun invoke(param: Unit) = try {
        val inbox = userRepository.getChatInbox()
        // For each entry, createAuctionViewData runs only when it has an auction vehicle, and
        // buildOtherUser runs always.
        inbox.forEach { chatInitItem ->
            chatInitItem.auctionVehicle?.createAuctionViewData()
            // getUser is called again for every entry; if it returns null, 0 is passed as the user
            // id.
            chatInitItem.buildOtherUser(userRepository.getUser()?.userId ?: 0)
        }
        Success(inbox)
    } catch (t: Throwable) {
        t.printStackTrace()
        Fail(t)
    }
}
