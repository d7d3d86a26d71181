/*
 * Builds argument-free navigation directions for the wallet screen's four actions, each wrapping
 * one action id. The private constructor leaves the companion factories as the only entry point.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class WalletFragmentDirections private constructor() {
  companion object {
    fun actionWalletFragmentToWalletHelpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_walletFragment_to_walletHelpFragment)

    /**
     * WalletFragment navigates by raw action ids and deep links, not through these factories.
     */
    fun actionWalletFragmentToPaymentsGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_walletFragment_to_payments_graph)

    fun actionWalletFragmentToWithdrawFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_walletFragment_to_withdrawFragment)

    fun actionWalletFragmentToTransactionHistoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_walletFragment_to_transactionHistoryFragment)
  }
}
