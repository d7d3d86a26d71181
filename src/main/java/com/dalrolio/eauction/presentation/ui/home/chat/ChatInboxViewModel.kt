/*
 * Runs the chat inbox screen: it loads the inbox, deletes a chat and marks inboxes as read through
 * three interactors, each launched in viewModelScope. Loading and error flags are kept in copies
 * of ChatInboxViewState, while the chat list lives on its own in chatInboxLiveData. A successful
 * delete trims the local list, and a successful mark-as-read reloads the whole inbox.
 */
package com.dalrolio.eauction.presentation.ui.home.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.chat.ChatInboxInteractor
import com.dalrolio.eauction.domain.interactors.chat.DeleteChatInteractor
import com.dalrolio.eauction.domain.interactors.chat.MarkInboxesAsReadInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChatInboxViewModel @Inject constructor(
  private val chatInboxInteractor: ChatInboxInteractor,
  private val deleteChatInteractor: DeleteChatInteractor,
  private val markInboxesAsReadInteractor: MarkInboxesAsReadInteractor
) : BaseViewModel<ChatInboxViewState>(ChatInboxViewState()) {
  /**
   * Kept apart from the view state; it is replaced only by a successful load or by
   * softDeleteChat's shortened copy.
   */
  val chatInboxLiveData = MutableLiveData<List<ChatInitItem>>()

  fun toggleEdit() {
    viewModelScope.launch {
      viewState.value!!.editable.let {
        state = state.copy(editable = !it)
      }
    }
  }

  fun getChatInbox() {
    viewModelScope.launch {
      // Loading is set before the suspending call, so progress shows until mapResult clears it.
      state = state.copy(
        isLoading = true
      )
      state = mapResult(
        chatInboxInteractor.runInteractor()
      )
    }
  }

  /**
   * On Success the list is published and loading cleared; on Fail a one-shot mapped error is
   * added; any other result resets to a default state, which also drops editable.
   */
  private fun mapResult(result: InteractorResult<List<ChatInitItem>>): ChatInboxViewState {
    return when (result) {
      is Success -> {
        chatInboxLiveData.value = result.data
        state.copy(
          isLoading = false
        )
      }
      is Fail -> {
        state.copy(
          isLoading = false,
          viewError = SingleEvent(
            ViewErrorController.mapThrowable(
              result.throwable
            )
          )
        )
      }
      else -> {
        ChatInboxViewState()
      }
    }
  }

  fun deleteChat(id: String, index: Int) {
    viewModelScope.launch {
      state = state.copy(
        isLoading = true
      )
      val result = deleteChatInteractor.runInteractor(DeleteChatInteractor.Input(id))
      if (result is Success) {
        // The inbox is not reloaded; the list only changes when the server delete succeeds. The
        // chat is found by its id now, as an earlier delete or a reload may have moved it.
        softDeleteChat(chatInboxLiveData.value?.indexOfFirst { it.id.toString() == id } ?: -1)
        state = state.copy(
          isLoading = false
        )
      } else if (result is Fail) {
        // On failure only loading is cleared: no error is shown and the list stays as it was.
        state = state.copy(
          isLoading = false
        )
      }
    }
  }

  // Removes the item from the local list without reloading the inbox
  private fun softDeleteChat(index: Int) {
    viewModelScope.launch {
      // An index of -1 (id not found) is skipped, and so is any index past the end; a null list
      // gives a bound of -1. For a list of size 3, index 2 removes the last item and index 3 does
      // nothing.
      if (index > -1 && index < (chatInboxLiveData.value?.size ?: -1)) {
        val list = ArrayList<ChatInitItem>()
        chatInboxLiveData.value?.let { list.addAll(it) }
        list.removeAt(index)
        chatInboxLiveData.value = list
      }
    }
  }

  fun markAsRead(ids: String) {
    viewModelScope.launch {
      state = state.copy(
        isLoading = true
      )
      val result = markInboxesAsReadInteractor.runInteractor(MarkInboxesAsReadInteractor.Input(ids))
      if (result is Success) {
        // The reload sets loading again and clears it when it ends, so loading stays on across
        // both calls.
        getChatInbox()
      } else if (result is Fail) {
        state = state.copy(
          isLoading = false
        )
      }
    }
  }
}
