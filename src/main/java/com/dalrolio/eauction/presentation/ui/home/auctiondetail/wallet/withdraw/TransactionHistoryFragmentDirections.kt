/*
 * Holds the navigation action from the transaction history screen to the wallet screen, as
 * argument-free directions for the navigation controller.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

internal class TransactionHistoryFragmentDirections private constructor() {
  companion object {
    fun actionTransactionHistoryFragmentToWalletFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_transactionHistoryFragment_to_walletFragment)
  }
}
