/*
 * Holds the inbox screen's edit mode, loading flag and one-shot error; the defaults give an idle,
 * non-editable screen.
 */
package com.dalrolio.eauction.presentation.ui.home.chat

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class ChatInboxViewState(
  val unreadchats: Int = 0,
  val editable: Boolean = false,
  val isLoading: Boolean = false,
  val viewError: SingleEvent<ViewError>? = null
)
