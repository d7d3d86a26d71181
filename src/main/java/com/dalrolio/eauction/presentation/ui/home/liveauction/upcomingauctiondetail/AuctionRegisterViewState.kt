/*
 * Immutable state for the auction registration screen: a loading flag plus optional error and
 * chat-initialisation payloads, each wrapped in SingleEvent and null until set.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class AuctionRegisterViewState(
    val isLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val chatData: SingleEvent<ChatInitItem>? = null
)
