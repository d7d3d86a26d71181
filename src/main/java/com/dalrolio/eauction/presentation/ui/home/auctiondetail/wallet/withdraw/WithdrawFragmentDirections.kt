/*
 * Holds the navigation action from the withdraw screen to the transaction history screen, as
 * argument-free directions for the navigation controller.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class WithdrawFragmentDirections private constructor() {
  companion object {
    fun actionWithdrawFragmentToTransactionHistoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_withdrawFragment_to_transactionHistoryFragment)
  }
}
