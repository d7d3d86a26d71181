/*
 * Tests ChatInboxViewModel's load, delete, mark-as-read and edit-mode behaviour. The
 * UserRepository fake records every call with its arguments in calls. The inbox answers chats 1, 2
 * and 3 unless fails is set; then inbox and delete calls throw IOException. Each test loads
 * through loadInbox, then triggers an action. It waits with awaitMain until the expected call
 * count or list appears and loading has stopped.
 */
package com.dalrolio.eauction.presentation.ui.home.chat

import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.interactors.chat.ChatInboxInteractor
import com.dalrolio.eauction.domain.interactors.chat.DeleteChatInteractor
import com.dalrolio.eauction.domain.interactors.chat.MarkInboxesAsReadInteractor
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.presentation.ui.home.account.awaitMain
import com.dalrolio.eauction.presentation.ui.home.account.fake
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatInboxViewModelTest {

    private fun chat(id: Int) = ChatInitItem(id, 1, null, null, null, null, emptyList(), 1, true, false, null, "Chat $id", null)

    /**
     * Switched on mid-test so that later inbox and delete calls throw.
     */
    private var fails = false
    /**
     * A copy-on-write list, so the test can read it while calls are being added from another
     * thread.
     */
    private val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    private val users = fake<UserRepository>(
        calls,
        "getChatInbox" to { _ -> if (fails) throw IOException("offline") else listOf(chat(1), chat(2), chat(3)) },
        "getUser" to { _ -> null },
        "deleteChat" to { _ -> if (fails) throw IOException("offline") else true },
        "markInboxesAsRead" to { _ -> true }
    )
    private val viewModel =
        ChatInboxViewModel(ChatInboxInteractor(users), DeleteChatInteractor(users), MarkInboxesAsReadInteractor(users))

    /**
     * Ids of the shown chats, or null before the first load.
     */
    private fun ids() = viewModel.chatInboxLiveData.value?.map { it.id }

    private fun loadInbox() {
        viewModel.getChatInbox()
        awaitMain { ids() != null && !viewModel.state.isLoading }
    }

    @Test
    fun aDeletedChatLeavesTheListWithoutAReloadAndAnIndexOutOfRangeRemovesNothing() {
        loadInbox()
        // Deletes chat 2 at index 1. The row goes without a second getChatInbox.
        viewModel.deleteChat("2", 1)
        awaitMain { ids()?.size == 2 && !viewModel.state.isLoading }
        assertEquals(listOf(1, 3), ids())
        // deleteChat receives only the chat id string.
        assertEquals(listOf<Any?>("2"), calls.first { it.first == "deleteChat" }.second)

        // Index 2 is past the end of the two-row list and id 9 is not shown, so nothing is removed
        // even though the call goes out.
        viewModel.deleteChat("9", 2)
        awaitMain { calls.count { it.first == "deleteChat" } == 2 && !viewModel.state.isLoading }
        assertEquals(listOf(1, 3), ids())
        // One inbox fetch in total, so deletes never reload.
        assertEquals(1, calls.count { it.first == "getChatInbox" })

        // Two deletes from one shown list: the second chat's row moves up when the first goes
        // (its index was taken before the first answer came).
        viewModel.deleteChat("1", 0)
        // After chat 1 goes, chat 3 is the only row, at index 0.
        awaitMain { ids() == listOf(3) && !viewModel.state.isLoading }
        // The list ends empty, so chat 3 is found even though index 1 is past the end of the
        // one-row list.
        viewModel.deleteChat("3", 1)
        awaitMain { calls.count { it.first == "deleteChat" } == 4 && !viewModel.state.isLoading }
        assertEquals(emptyList<Int>(), ids())
    }

    @Test
    fun failuresKeepTheListOnScreen() {
        loadInbox()
        // From here on, both inbox and delete calls throw.
        fails = true
        viewModel.getChatInbox()
        awaitMain { viewModel.state.viewError != null && !viewModel.state.isLoading }
        viewModel.deleteChat("1", 0)
        awaitMain { calls.any { it.first == "deleteChat" } && !viewModel.state.isLoading }
        // Neither the failed reload nor the failed delete changed the three shown chats.
        assertEquals(listOf(1, 2, 3), ids())
        assertNotNull(viewModel.state.viewError)
    }

    @Test
    fun markingAsReadReloadsTheInbox() {
        loadInbox()
        viewModel.markAsRead("1")
        // A second inbox fetch proves the reload. markInboxesAsRead gets the chat id as a string.
        awaitMain { calls.count { it.first == "getChatInbox" } == 2 && !viewModel.state.isLoading }
        assertEquals(listOf<Any?>("1"), calls.first { it.first == "markInboxesAsRead" }.second)
    }

    @Test
    fun editModeTogglesOnAndOff() {
        // Each call flips the flag, starting from off.
        viewModel.toggleEdit()
        assertTrue(viewModel.state.editable)
        viewModel.toggleEdit()
        assertFalse(viewModel.state.editable)
    }
}
