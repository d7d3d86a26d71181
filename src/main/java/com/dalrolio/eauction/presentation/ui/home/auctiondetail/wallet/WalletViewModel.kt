/*
 * Holds the wallet screen's state on an auction's detail page, loading the user's deposit and the
 * app config into one WalletViewState, and the auction deposit through a separate call. Each
 * result is folded into the current state with copy, so earlier fields survive later updates. The
 * helper methods read viewState to work out the top-up shortfall, check a top-up against the
 * configured maximum and supply the currency.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.Deposit
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionDepositInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetUserDepositInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class WalletViewModel @Inject constructor(
    private val getUserDepositInteractor: GetUserDepositInteractor,
    private val getAuctionDepositInteractor: GetAuctionDepositInteractor,
    private val getAppConfigsInteractor: GetAppConfigsInteractor
) : BaseViewModel<WalletViewState>(WalletViewState()) {

    /**
     * Returns the auction deposit minus the wallet balance, never below zero, and treats missing
     * values as 0.0. For example, a deposit of 500 and a balance of 320 give 180, while a balance
     * of 600 gives 0.0.
     */
    fun minTopUpAmount(): Double {
        val walletBal = viewState.value?.deposit?.currentBalance ?: 0.0
        val auctionDeposit = viewState.value?.auctionDeposit?.rawValue ?: 0.0
        return if (auctionDeposit - walletBal > 0.0) {
            auctionDeposit - walletBal
        } else {
            0.0
        }
    }

    fun checkMaxWallet(topupAmount: Double): Boolean {
        // Falls back to 3000.0 when no config is loaded. The comparison is strict, so an amount
        // equal to the maximum passes.
        val maxWallet = viewState.value?.config?.wallet?.maximum_amount ?: 3000.0
        return topupAmount > maxWallet
    }

    fun getCurrency(): String {
        return viewState.value?.deposit?.currency ?: "SAR"
    }

    fun getDefaults() {
        viewModelScope.launch {
            // The steps run in order in one coroutine. The config result is copied from the state
            // that already holds the deposit, so both are kept.
            state = mapResult(Loading())
            state = mapResult(getUserDepositInteractor.runInteractor())
            state = mapConfigResult(getAppConfigsInteractor.runInteractor(Unit))
        }
    }

    fun getBidDeposit() {
        viewModelScope.launch {
            // This call does not set isLoading first. Any result other than Success or Fail resets
            // the whole state, which drops the deposit and config.
            state = when (val result = getAuctionDepositInteractor.runInteractor()) {
                is Success -> state.copy(
                    auctionDeposit = result.data, isLoading = false
                )
                is Fail -> state.copy(
                    viewError = SingleEvent(
                        ViewErrorController.mapThrowable(result.throwable)
                    ), isLoading = false
                )
                else -> WalletViewState()
            }
        }
    }

    /**
     * Loading only raises the flag. Fail wraps the mapped error in a SingleEvent so it is shown
     * once, and unmatched results reset the state to defaults.
     */
    private fun mapResult(result: InteractorResult<Deposit>): WalletViewState {
        return when (result) {
            is Success -> state.copy(
                deposit = result.data, isLoading = false
            )
            is Loading -> state.copy(
                isLoading = true
            )
            is Fail -> state.copy(
                viewError = SingleEvent(
                    ViewErrorController.mapThrowable(result.throwable)
                ), isLoading = false
            )
            else -> WalletViewState()
        }
    }

    /**
     * Follows the same mapping as mapResult, but stores the result in config.
     */
    private fun mapConfigResult(result: InteractorResult<AppConfig>): WalletViewState {
        return when (result) {
            is Success -> state.copy(
                config = result.data, isLoading = false
            )
            is Loading -> state.copy(
                isLoading = true
            )
            is Fail -> state.copy(
                viewError = SingleEvent(
                    ViewErrorController.mapThrowable(result.throwable)
                ), isLoading = false
            )
            else -> WalletViewState()
        }
    }

}
