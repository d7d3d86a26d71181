/*
 * Immutable snapshot of the withdraw screen. Each SingleEvent field stays null until its operation
 * first reports, and the view model replaces the whole object through copy on every change.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw

import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class WithdrawViewState(
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false,
    val isIbanValid: SingleEvent<Boolean>? = null,
    val processed: SingleEvent<Boolean>? = null,
    val user: SingleEvent<UserViewEntity>? = null,
)
