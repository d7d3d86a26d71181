/*
 * An immutable snapshot of the wallet screen. Its defaults, all null and isLoading false, mean
 * nothing has loaded yet, and updates come only through copy.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.AuctionDeposit
import com.dalrolio.eauction.domain.entities.Deposit
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class WalletViewState(
    val deposit: Deposit? = null,
    val auctionDeposit: AuctionDeposit? = null,
    val config: AppConfig? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)
