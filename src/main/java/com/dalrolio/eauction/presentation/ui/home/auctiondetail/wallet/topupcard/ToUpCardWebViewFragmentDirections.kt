/*
 * Navigation directions from the card top-up web view back to the wallet screen; the action
 * carries no arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class ToUpCardWebViewFragmentDirections private constructor() {
    companion object {
        fun actionTopupCardWebViewFragmentToWalletFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_topupCardWebViewFragment_to_walletFragment)
    }
}
