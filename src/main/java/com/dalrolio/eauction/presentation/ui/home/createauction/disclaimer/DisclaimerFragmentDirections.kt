/*
 * Builds the NavDirections for the disclaimer screen's two outgoing actions; callers go through
 * the companion functions because the class constructor and its argument holder are private.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.disclaimer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class DisclaimerFragmentDirections private constructor() {
    private data class ActionDisclaimerFragmentToCreateAuctionFragment(
      val useDraft: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_disclaimerFragment_to_createAuctionFragment

        /**
         * useDraft is always written, even when false, so the destination always receives an
         * explicit value under the useDraft key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("useDraft", this.useDraft)
            return result
          }
    }

    companion object {
        fun actionDisclaimerFragmentToCreateAuctionFragment(useDraft: Boolean = false): NavDirections
            = ActionDisclaimerFragmentToCreateAuctionFragment(useDraft)

        fun actionDisclaimerFragmentToCreateAuctionConfirmFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_disclaimerFragment_to_createAuctionConfirmFragment)
    }
}
