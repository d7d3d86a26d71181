/*
 * Snapshot of the lot detail screen: a loading flag, one-shot error and chat events, filters from
 * app config, and isFavAPICall, which a successful favourite request sets true.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.lotdetail

import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class LotDetailViewState(
    val isLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val chatData: SingleEvent<ChatInitItem>? = null,
    val filters: Filters? = null,
    var isFavAPICall: Boolean = false
)
