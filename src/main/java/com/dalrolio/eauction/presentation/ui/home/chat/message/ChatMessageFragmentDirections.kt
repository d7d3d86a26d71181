/*
 * Builds navigation directions out of the chat message screen. Its one action, to the chat map,
 * carries no arguments, and the private constructor leaves the companion function as the only way
 * in.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.message

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class ChatMessageFragmentDirections private constructor() {
  public companion object {
    public fun actionChatMessageFragmentToChatMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatMessageFragment_to_chatMapFragment)
  }
}
