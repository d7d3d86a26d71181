/*
 * Holds the live auction screen's UI state; bid outcomes and errors are wrapped in SingleEvent,
 * and every field defaults to false or null.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class LiveAuctionScreenViewState(
    val isLoading : Boolean =false,
    val isBidPlace : SingleEvent<Boolean>? =null,
    val isBidPlaceFailed : SingleEvent<Boolean>? =null,
    val viewError: SingleEvent<ViewError>? =null,
    val filters : Filters? =null,
    )
