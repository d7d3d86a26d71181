/*
 * Builds the navigation action from the top-up card screen to its web view, carrying fromPage in a
 * Bundle under the key that ToUpCardWebViewFragmentArgs reads.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class TopUpCardFragmentDirections private constructor() {
    private data class ActionTopupCardFragmentToTopUpCardWebViewFragment(
        val fromPage: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_topupCardFragment_to_topUpCardWebViewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Uses the same "fromPage" key that ToUpCardWebViewFragmentArgs.fromBundle looks up.
            result.putString("fromPage", this.fromPage)
            return result
        }
    }

    companion object {
        fun actionTopupCardFragmentToTopUpCardWebViewFragment(fromPage: String): NavDirections = ActionTopupCardFragmentToTopUpCardWebViewFragment(fromPage)
    }
}
