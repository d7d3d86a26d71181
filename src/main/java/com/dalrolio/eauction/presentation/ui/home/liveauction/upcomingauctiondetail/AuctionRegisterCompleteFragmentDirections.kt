/*
 * Builds an argument-free navigation action to the wallet graph. The private constructor leaves
 * the companion function as the only way to obtain it.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class AuctionRegisterCompleteFragmentDirections private constructor() {
    companion object {
        fun actionAuctionRegisterCompleteFragmentToWalletGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_auctionRegisterCompleteFragment_to_wallet_graph)
    }
}
