/*
 * Offers three argument-free navigation requests out of the additional feature screen, two bound
 * to local action ids and one delegated to the relist graph.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.RelistActionGraphDirections

class AdditionalFeatureFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so the price breakdown destination
         * receives an empty argument set.
         */
        fun actionAdditionalFeatureFragmentToPriceBreakDownFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_additionalFeatureFragment_to_priceBreakDownFragment)

        fun actionAdditionalFeatureFragmentRelistToNewAuctionConfirmFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_additionalFeatureFragment_relist_to_newAuctionConfirmFragment)

        /**
         * Delegates to RelistActionGraphDirections, so this action is defined on the enclosing
         * graph rather than on this screen.
         */
        fun actionCreateAuctionCompleteFragmentToYourAuctionsGraph(): NavDirections =
                RelistActionGraphDirections.actionCreateAuctionCompleteFragmentToYourAuctionsGraph()
    }
}
