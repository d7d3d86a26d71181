/*
 * Holds one chat screen's state: the chat's opening data plus loading and error flags in the view
 * state, and the shown message list, with day separators, in messagesLiveData. getChat loads the
 * chat and seeds the list. sendMessage shows a local copy at once and swaps in the server copy by
 * its sendId. getLastMessages merges polled messages in by id. Every list change strips the old
 * separators, edits the plain messages and republishes through insertDateSeparators, while
 * incommingNewMessages tells the view whether to scroll.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.maps.model.LatLng
import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.entities.ChatMessage
import com.dalrolio.eauction.domain.entities.ChatMessageRequest
import com.dalrolio.eauction.domain.entities.ChatMessageType
import com.dalrolio.eauction.domain.extensions.chatDateSeparatorFormat
import com.dalrolio.eauction.domain.extensions.formatToServerDateTimeDefaults
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.chat.CloseSupportChatInteractor
import com.dalrolio.eauction.domain.interactors.chat.GetChatInteractor
import com.dalrolio.eauction.domain.interactors.chat.GetLastChatMessagesInteractor
import com.dalrolio.eauction.domain.interactors.chat.SendChatMessageInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.chat.ChatLocationData
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID
import javax.inject.Inject

class ChatMessageViewModel @Inject constructor(
    val chatSendMessageInteractor: SendChatMessageInteractor,
    val getLastChatMessagesInteractor: GetLastChatMessagesInteractor,
    val getChatInteractor: GetChatInteractor,
    val closeSupportChatInteractor: CloseSupportChatInteractor
) : BaseViewModel<ChatMessageViewState>(ChatMessageViewState()) {

    /**
     * Holds the number of messages from the last poll, or 1 after a send. It is read through
     * hasNewMessagesToScrollTo and reset by clear, clearHasNewMessages and getLastMessages.
     */
    private var incommingNewMessages = 0
    @Inject
    lateinit var prefManager: PrefManager

    val messagesLiveData = MutableLiveData<List<ChatMessage>>()
    /**
     * Read from prefManager on each access, so the injected prefManager must be set before any
     * request is built.
     */
    val UNIQUE_ID: String
        get() = prefManager.getString("key_unique_firebase_id", "") ?: ""
    val hasNewMessagesToScrollTo: Boolean get() = incommingNewMessages > 0

    /**
     * Resets the list, the view state and the new-message counter together in one coroutine.
     */
    fun clear() {
        viewModelScope.launch {
            messagesLiveData.value = null
            state = ChatMessageViewState()
            incommingNewMessages = 0
        }
    }

    fun clearHasNewMessages() {
        incommingNewMessages = 0
    }

    /**
     * Compares against the vehicle owner of the loaded chat, so it is false while no chat is
     * loaded.
     */
    fun isMyAuction(userId: Long): Boolean = viewState.value?.chatData?.auctionVehicle?.userId == userId
    fun isSupportAgent(userId: Long): Boolean {
        // Only the first user flagged as a support agent counts. The id check narrows userId to
        // Int.
        val supportAgent = state.chatData?.users?.firstOrNull { it.supportChatAgent == true }
        return supportAgent?.id == userId.toInt()
    }
    // Reads the messages shown (sent ones join at once), not the chat's opening data; date separators aren't messages.
    fun hasUserSentMessage(userId: Long): Boolean = messagesLiveData.value?.any { it.isSeparator != true && it.userId == userId.toInt() } == true

    fun getChat(chatId: String){
        viewModelScope.launch {
            // isLoading is raised before the request, and mapGetChatResult lowers it on both
            // success and failure.
            state = state.copy(isLoading = true)
            val result = getChatInteractor.runInteractor(GetChatInteractor.Input(chatId,UNIQUE_ID))

            state = mapGetChatResult(result)
        }

    }

    private fun mapGetChatResult(result: InteractorResult<ChatInitItem>): ChatMessageViewState {
        return if (result is Success) {
            // Replaces the whole shown list with the chat's messages, dropping anything listed
            // before.
            insertDateSeparators(result.data.messages)
            state.copy(
                chatData = result.data,
                isLoading = false
            )
        } else if (result is Fail) {
            state.copy(
                isLoading = false,
                errorEvent = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
            )
        } else {
            // Any result that is neither Success nor Fail resets to a fresh default state.
            ChatMessageViewState()
        }
    }

    fun sendMessage(message: String, userId: Long, type: ChatMessageType = ChatMessageType.Message, latLng: LatLng? = null) {
        viewModelScope.launch {
            // Sending always scrolls to the newest message
            incommingNewMessages = 1
            // Coordinates go into the request only for the Location type. The chat id falls back
            // to 0 when no chat is loaded.
            val request = ChatMessageRequest(type.key, state.chatData?.id ?: 0, UNIQUE_ID, message, if(type == ChatMessageType.Location) latLng?.latitude.toString() else null, if(type == ChatMessageType.Location) latLng?.longitude.toString() else null)
            val date = Date().formatToServerDateTimeDefaults()
            val sendId = UUID.randomUUID().toString()
            // Shown locally right away, replaced by the server copy with the same sendId
            val chatInboxMessage = ChatMessage(request.chatInboxId, date, Date().time.toInt(), request.message.toString(), date, userId.toInt(), latLng?.latitude.toString(), latLng?.longitude.toString(), type.key, sendId)
            // The local copy is dated now, so it lands in today's separator group at the end of
            // the list.
            appendNewMessage(chatInboxMessage)

            // The sendId travels with the request so mapSendResult can find the local copy to
            // replace.
            val result = chatSendMessageInteractor.runInteractor(SendChatMessageInteractor.Input(request, sendId))
            state = mapSendResult(result)
        }
    }

    /**
     * On failure the local copy stays in the list, and only an error event is raised.
     */
    private fun mapSendResult(result: InteractorResult<ChatMessage>): ChatMessageViewState {
        return when(result) {
            is Fail -> state.copy(
                isLoading = false,
                errorEvent = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
            )
            is Success -> {
                // The replacement runs in its own coroutine, and the new state is returned without
                // waiting for it.
                updateSentMessage(result.data)
                state.copy(isLoading = false)
            }
            else -> ChatMessageViewState()
        }
    }

    fun getLastMessages() {
        // Reset before the request so the counter reflects only this poll.
        incommingNewMessages = 0
        // Does nothing until a chat is loaded. The coroutine reads state.chatData again when it
        // builds the request.
        viewState.value?.chatData?.apply {
            viewModelScope.launch {
                // The message and coordinates are null because the request only identifies the
                // chat to poll.
                val request = ChatMessageRequest(ChatMessageType.Message.key, state.chatData?.id ?: 0, UNIQUE_ID, null, null, null)
                val result = getLastChatMessagesInteractor.runInteractor(GetLastChatMessagesInteractor.Input(request))
                state = mapMessagesResult(result)
            }
        }
    }

    fun setShareLocation(address: String, latLng: LatLng) {
        viewModelScope.launch {
            // Stores the picked location and address in the state for the view to show.
            state = state.copy(shareLocation = ChatLocationData(latLng, address))
        }
    }

    fun clearShareLocation() {
        viewModelScope.launch {
            state = state.copy(shareLocation = null)
        }
    }

    private fun mapMessagesResult(result: InteractorResult<List<ChatMessage>>): ChatMessageViewState {
        return if (result is Success) {
            // Set to the size of the whole result, including messages already shown. A poll
            // returning 3 known messages still reports 3 new ones.
            incommingNewMessages = result.data.size
            updateMessages(result.data)
            state.copy(
                isLoading = false
            )
        } else if (result is Fail) {
            state.copy(
                isLoading = false,
                errorEvent = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
            )
        } else {
            ChatMessageViewState()
        }
    }

    private fun updateSentMessage(newMessage: ChatMessage) {
        viewModelScope.launch {
            // Separators are removed first so that insertDateSeparators does not add them a second
            // time.
            val currentMessages = mutableListOf<ChatMessage>().apply { messagesLiveData.value?.filterNot { it.isSeparator == true }?.let { addAll(it) } }

            var messageToReplace = currentMessages.firstOrNull { it.sendId == newMessage.sendId }
            // When no local copy matches, indexOf(null) gives -1 and the list is republished
            // unchanged.
            val messageToReplaceIndex = currentMessages.indexOf(messageToReplace)

            if (messageToReplaceIndex > -1) {
                // The replacement keeps the local copy's position rather than reordering by the
                // server timestamp.
                currentMessages.removeAt(messageToReplaceIndex)
                currentMessages.add(messageToReplaceIndex, newMessage)
            }

            insertDateSeparators(currentMessages)
        }
    }

    private fun appendNewMessage(newMessage: ChatMessage) {
        viewModelScope.launch {
            val currentMessages = mutableListOf<ChatMessage>().apply { messagesLiveData.value?.filterNot { it.isSeparator == true }?.let { addAll(it) } }
            // Appended at the end without sorting, which the separator pass relies on for day
            // grouping.
            currentMessages.add(newMessage)
            insertDateSeparators(currentMessages)
        }
    }

    private fun updateMessages(newMessages: List<ChatMessage>) {
        viewModelScope.launch {
            val currentMessages = mutableListOf<ChatMessage>().apply { messagesLiveData.value?.filter { it.isSeparator == false }?.let { addAll(it) } }

            // Deduplicates by id. For example, shown ids [5, 6] and polled ids [6, 7] add only 7.
            val currentMessageIds = currentMessages.map { it.id }
            newMessages.forEach { message ->
                if (!currentMessageIds.contains(message.id)) {
                    currentMessages.add(message)
                }
            }
            insertDateSeparators(currentMessages)
        }
    }

    // Puts a separator item before the first message of each day and publishes the result
    private fun insertDateSeparators(messages: List<ChatMessage>?) {
        // Messages dated Mon, Mon and Tue become [separator 1, Mon, Mon, separator 2, Tue]. The
        // counter numbers the separators from 1.
        val messagesWithSeparators = mutableListOf<ChatMessage>()
        var currentDate = ""
        var counter = 1
        messages?.forEach { message ->
            val date = message.createdAt.chatDateSeparatorFormat()
            // Each message's day is compared only with the previous one, so out-of-order days each
            // get their own separator.
            if (currentDate != date) {
                currentDate = date
                // A separator carries the formatted day as its text and the first message's chat
                // and time, with the last argument marking it as a separator.
                messagesWithSeparators.add(
                    ChatMessage(
                        message.chatInboxId,
                        message.createdAt,
                        counter,
                        date,
                        message.createdAt,
                        1,
                        null,
                        null,
                        ChatMessageType.Message.key,
                        null,
                        true
                    )
                )
                counter++
            }
            messagesWithSeparators.add(message)
        }
         // Every caller reaches this from a viewModelScope coroutine, which keeps the LiveData
         // write on the main thread.
         messagesLiveData.value = messagesWithSeparators
    }

    fun isLocalUser(message: ChatMessage, userId: Long): Boolean {
        // Widens the message's Int user id to Long before comparing.
        return message.userId.toLong() == userId
    }

    fun closeSupportChat(chatId: String) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            val result = closeSupportChatInteractor.runInteractor(CloseSupportChatInteractor.Input(chatId))
            state = if (result is Success) {
                // getChat runs its own request and lowers isLoading when the chat returns, so this
                // branch keeps it raised meanwhile.
                getChat(chatId)
                state.copy(isLoading = true)

            } else {
                // Any result other than Success is cast to Fail here.
                state.copy(
                    isLoading = false,
                    errorEvent = SingleEvent(
                        ViewErrorController.mapThrowable(
                            (result as Fail).throwable
                        )
                    )
                )
            }
        }
    }
}
