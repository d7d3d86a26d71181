/*
 * Screen state for a new bid: the loaded user in a SingleEvent, null until loaded.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.newbid

import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.presentation.util.SingleEvent

data class NewBidViewState(
    val user: SingleEvent<UserViewEntity>? = null
)
