/*
 * Drives SupportViewModel through ChatInitInteractor over a UserRepository from fake. Its
 * initiateChat returns the chat field until chatFails is set, and throws after that. The
 * SearchRepository answers no method, so any call on it throws. The view model is built once per
 * test instance, so the second initChatMessages runs on the state the first one left.
 */
package com.dalrolio.eauction.presentation.ui.home.account.support

import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.UpdateAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.chat.ChatInitInteractor
import com.dalrolio.eauction.domain.repositories.SearchRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.presentation.ui.home.account.awaitMain
import com.dalrolio.eauction.presentation.ui.home.account.fake
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportViewModelTest {

    private val chat = ChatInitItem(5, 1, null, null, null, null, null, 0, true, false, null, "Help", null)
    private var chatFails = false
    // The repository is called on Dispatchers.IO while the test reads the calls.
    private val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    private val users = fake<UserRepository>(
        calls,
        "initiateChat" to { _ -> if (chatFails) throw IllegalStateException("offline") else chat },
        "getUser" to { _ -> null }
    )
    private val search = fake<SearchRepository>()
    private val viewModel =
        SupportViewModel(ChatInitInteractor(users), GetAppConfigsInteractor(search), UpdateAppConfigsInteractor(search))

    @Test
    fun aSupportChatOpensWithItsTitleAndAFailureShowsAnError() {
        viewModel.initChatMessages("Help")
        awaitMain { viewModel.state.chatData != null && !viewModel.state.isLoading }
        // The first recorded call is initiateChat, with the arguments the interactor passes: the
        // string 0, true and the title.
        assertEquals(listOf<Any?>("0", true, "Help"), calls.first().second)
        // peek reads the chat out of its chatData wrapper for an equality check.
        assertEquals(chat, viewModel.state.chatData?.peek())
        assertNull(viewModel.state.viewError)

        // With the flag set, the next initiateChat throws. The view model is expected to turn that
        // into viewError and end loading.
        chatFails = true
        viewModel.initChatMessages("Help")
        awaitMain { viewModel.state.viewError != null && !viewModel.state.isLoading }
        assertNotNull(viewModel.state.viewError)
    }
}
