/*
 * Builds navigation directions out of the chat inbox: the companion factory returns a
 * NavDirections that carries the chat message action id and puts chatId into its argument Bundle
 * as a String.
 */
package com.dalrolio.eauction.presentation.ui.home.chat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

/**
 * The constructor is private, so directions are only made through the companion factory.
 */
class ChatInboxFragmentDirections private constructor() {
  private data class ActionChatFragmentToChatMessageFragment(
    val chatId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_chatFragment_to_chatMessageFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        return result
    }
  }

  companion object {
    fun actionChatFragmentToChatMessageFragment(chatId: String): NavDirections {
      return ActionChatFragmentToChatMessageFragment(chatId)
    }
  }
}
