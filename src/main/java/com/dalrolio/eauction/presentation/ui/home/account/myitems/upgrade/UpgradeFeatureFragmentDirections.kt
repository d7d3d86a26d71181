/*
 * Builds the navigation action from this screen to the upgrade price breakdown screen. The public
 * factory returns a private data class as NavDirections, pairing a fixed action id with a Bundle
 * that holds only auctionId.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

class UpgradeFeatureFragmentDirections private constructor() {

    private data class ActionAdditionalFeatureFragmentToUpgradePriceBreakDownFragment(
        val auctionId: String = ""
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_additionalFeatureFragment_to_upgrade_priceBreakDownFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("auctionId", this.auctionId)
                return result
            }
    }

    companion object {
        /**
         * With the default, the bundle still contains the auctionId key, holding "" rather than
         * leaving the key out.
         */
        fun actionAdditionalFeatureFragmentToUpgradePriceBreakDownFragment(auctionId: String = ""): NavDirections =
            ActionAdditionalFeatureFragmentToUpgradePriceBreakDownFragment(auctionId)
    }
}
