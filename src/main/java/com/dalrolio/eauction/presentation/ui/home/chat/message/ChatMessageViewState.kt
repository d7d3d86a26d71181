/*
 * Immutable state of the chat message screen: chat data, a loading flag, a one-shot error event
 * and a shared location. A default instance starts loading with everything else null.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.message

import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.presentation.ui.home.chat.ChatLocationData
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class ChatMessageViewState(
    val chatData : ChatInitItem? = null,
    val isLoading : Boolean? = true,
    val errorEvent : SingleEvent<ViewError>? = null,
    val shareLocation : ChatLocationData? = null
)
