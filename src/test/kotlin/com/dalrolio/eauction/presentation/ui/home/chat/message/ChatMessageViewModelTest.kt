/*
 * Tests ChatMessageViewModel against one UserRepository built by fake. Each repository call is
 * recorded in calls as its name and arguments, and the named methods answer with canned data for
 * support chat 5, whose two messages fall on different days. Almost every test starts with
 * loadChat, because sending, polling, the role checks and closing all rely on a loaded chat. fails
 * and senderId are switches that a test can flip midway; the repository's answers read them on
 * each call.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.message

import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.entities.ChatMessage
import com.dalrolio.eauction.domain.entities.ChatMessageRequest
import com.dalrolio.eauction.domain.entities.ChatMessageType
import com.dalrolio.eauction.domain.entities.ChatUser
import com.dalrolio.eauction.domain.extensions.chatDateSeparatorFormat
import com.dalrolio.eauction.domain.interactors.chat.CloseSupportChatInteractor
import com.dalrolio.eauction.domain.interactors.chat.GetChatInteractor
import com.dalrolio.eauction.domain.interactors.chat.GetLastChatMessagesInteractor
import com.dalrolio.eauction.domain.interactors.chat.SendChatMessageInteractor
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.presentation.ui.home.account.awaitMain
import com.dalrolio.eauction.presentation.ui.home.account.fake
import com.google.android.libraries.maps.model.LatLng
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatMessageViewModelTest {

    /**
     * Builds a message whose text is "m" followed by the id, with the same time in both date
     * fields; message(10, ...) shows as m10. The first argument is 5, the same as the chat's.
     */
    private fun message(id: Int, at: String, userId: Int) =
        ChatMessage(5, at, id, "m$id", at, userId, null, null, ChatMessageType.Message.key)

    /**
     * The tests expect isSupportAgent to accept user 7. Its last argument is true, where the
     * customer's is false.
     */
    private val agent = ChatUser(7, "agent@example.com", "Ann", "", "Agent", true)
    private val customer = ChatUser(1, "sara@example.com", "Sara", "", "Ali", false)
    /**
     * The opening messages are 10 from user 1 and 11 from user 7, on two different days, so the
     * loaded list gets two date separators.
     */
    private val chat = ChatInitItem(
        5, 1, null, listOf(customer, agent), null, null,
        listOf(message(10, "2026-12-14 09:00:00", 1), message(11, "2026-12-15 10:00:00", 7)),
        0, true, false, null, "Help", null
    )

    /**
     * When true, the closeSupportChat answer throws IOException instead of returning true.
     */
    private var fails = false
    /**
     * The user id stamped on the server's copy of a sent message; rolesAreReadFromTheChat switches
     * it to 3.
     */
    private var senderId = 1
    /**
     * Holds the repository calls in order. It is copy-on-write so that the test thread can read it
     * while the view model's calls are still adding to it.
     */
    private val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * getNewChatMessages returns message 11 again along with the new message 12, so polling has to
     * skip the one already shown.
     */
    private val users = fake<UserRepository>(
        calls,
        "getChat" to { _ -> chat },
        "getUser" to { _ -> null },
        // The server's copy: a new id, the same sendId, the sender's user id.
        "sendChatMessage" to { args ->
            val request = args[0] as ChatMessageRequest
            ChatMessage(5, "2026-12-15 11:00:00", 99, request.message!!, "2026-12-15 11:00:00", senderId, null, null, request.type, args[1] as String)
        },
        "getNewChatMessages" to { _ -> listOf(message(11, "2026-12-15 10:00:00", 7), message(12, "2026-12-15 10:05:00", 7)) },
        "closeSupportChat" to { _ -> if (fails) throw IOException("offline") else true }
    )
    /**
     * The four interactors share one repository, so all their calls land in the same calls list.
     */
    private val viewModel = ChatMessageViewModel(
        SendChatMessageInteractor(users),
        GetLastChatMessagesInteractor(users),
        GetChatInteractor(users),
        CloseSupportChatInteractor(users)
    ).apply {
        // getString answers device-1 for any key, and that is the device id the chat is loaded
        // with and messages are sent with.
        prefManager = fake<PrefManager>(mutableListOf(), "getString" to { _ -> "device-1" })
    }

    /**
     * Message texts in list order, separator rows included, since a separator row carries its
     * formatted date as its text.
     */
    private fun texts() = viewModel.messagesLiveData.value?.map { it.message }

    /**
     * Waits until the chat data is set and loading has been switched off, so later steps see the
     * loaded chat and its messages.
     */
    private fun loadChat() {
        viewModel.getChat("5")
        awaitMain { viewModel.state.chatData != null && viewModel.state.isLoading == false }
    }

    @Test
    fun aChatLoadsForThisDeviceWithADateSeparatorBeforeEachDay() {
        loadChat()
        // getChat is the first recorded call, made with the chat id and the device id from
        // prefManager.
        assertEquals(listOf<Any?>("5", "device-1"), calls.first().second)
        val day1 = "2026-12-14 09:00:00".chatDateSeparatorFormat()
        val day2 = "2026-12-15 10:00:00".chatDateSeparatorFormat()
        // Each day's first message follows a separator whose text is that day's timestamp run
        // through chatDateSeparatorFormat.
        assertEquals(listOf(day1, "m10", day2, "m11"), texts())
        assertEquals(listOf(true, false, true, false), viewModel.messagesLiveData.value?.map { it.isSeparator })
    }

    @Test
    fun aSentMessageShowsAtOnceAndTheServerCopyTakesItsPlace() {
        loadChat()
        viewModel.sendMessage("hello", 1L)
        // The local copy is in the list before the server answers.
        assertEquals("hello", texts()?.last())
        // 99 is the id the server copy gets, so its arrival means the reply has been applied.
        awaitMain { viewModel.messagesLiveData.value?.any { it.id == 99 } == true }
        assertEquals("hello", texts()?.last())
        // hello appears only once, so the server copy replaced the local one instead of being
        // appended after it.
        assertEquals(1, texts()?.count { it == "hello" })
        assertTrue(viewModel.hasNewMessagesToScrollTo)
        // A plain message carries no coordinates.
        val request = calls.first { it.first == "sendChatMessage" }.second[0] as ChatMessageRequest
        assertEquals(ChatMessageRequest("message", 5, "device-1", "hello", null, null), request)
    }

    @Test
    fun aLocationMessageCarriesItsCoordinates() {
        loadChat()
        viewModel.sendMessage("Riyadh", 1L, ChatMessageType.Location, LatLng(24.7, 46.6))
        // This waits only until the request reaches the repository, not for the reply.
        awaitMain { calls.any { it.first == "sendChatMessage" } }
        val request = calls.first { it.first == "sendChatMessage" }.second[0] as ChatMessageRequest
        // The coordinates are sent as the string forms of the LatLng's doubles, 24.7 and 46.6.
        assertEquals(ChatMessageRequest("location", 5, "device-1", "Riyadh", "24.7", "46.6"), request)
    }

    @Test
    fun pollingWaitsForAChatAndAddsOnlyMessagesNotYetShown() {
        // This is checked at once: before any chat is loaded, polling is expected to make no
        // getNewChatMessages call.
        viewModel.getLastMessages()
        assertFalse(calls.any { it.first == "getNewChatMessages" })

        loadChat()
        viewModel.getLastMessages()
        awaitMain { texts()?.contains("m12") == true }
        // m11 came back from the poll but is still listed only once.
        assertEquals(1, texts()?.count { it == "m11" })
        assertEquals("m12", texts()?.last())
        assertTrue(viewModel.hasNewMessagesToScrollTo)
    }

    @Test
    fun rolesAreReadFromTheChat() {
        // No chat is known before loading, so not even user 7 counts as support.
        assertFalse(viewModel.isSupportAgent(7))
        loadChat()
        assertTrue(viewModel.isSupportAgent(7))
        assertFalse(viewModel.isSupportAgent(1))
        assertTrue(viewModel.hasUserSentMessage(1))
        // User 3 has no message in the chat's opening data.
        assertFalse(viewModel.hasUserSentMessage(3))
        // A message sent in this visit counts at once, though the chat's opening data has none of it.
        senderId = 3
        viewModel.sendMessage("Still there?", 3L)
        awaitMain { viewModel.hasUserSentMessage(3) }
        // A support chat has no auction, so no one owns it.
        assertFalse(viewModel.isMyAuction(1))
    }

    @Test
    fun closingASupportChatReloadsItAndAFailureShowsAnError() {
        loadChat()
        viewModel.closeSupportChat("5")
        // The reload has read the chat and its user (getUser comes last).
        awaitMain { calls.count { it.first == "getUser" } == 2 }
        // drop(1) skips the getChat made by loadChat. With getUser filtered out, the close is
        // followed by exactly one reload.
        assertEquals(listOf("closeSupportChat", "getChat"), calls.map { it.first }.filter { it != "getUser" }.drop(1))
        assertNull(viewModel.state.errorEvent)

        // From here on, closing throws IOException, which must surface as an error event with
        // loading switched off.
        fails = true
        viewModel.closeSupportChat("5")
        awaitMain { viewModel.state.errorEvent != null }
        assertNotNull(viewModel.state.errorEvent)
        assertEquals(false, viewModel.state.isLoading)
    }
}
