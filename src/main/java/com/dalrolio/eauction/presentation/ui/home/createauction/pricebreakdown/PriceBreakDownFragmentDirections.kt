/*
 * Builds the NavDirections used to leave the price breakdown screen. Two are action-only moves
 * into the payments graphs, and one hands off to RelistActionGraphDirections.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdown

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.RelistActionGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points. The first two
 * carry just an action ID and no arguments.
 */
class PriceBreakDownFragmentDirections private constructor() {
    companion object {
        fun actionPriceBreakDownFragmentToPaymentsGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_priceBreakDownFragment_to_payments_graph)

        fun actionPriceBreakDownFragmentToPaymentsGraphIBAN(): NavDirections =
            ActionOnlyNavDirections(R.id.action_priceBreakDownFragment_to_payments_graph_IBAN)

        /**
         * Reuses the relist graph's action, so this screen can reach the your-auctions graph under
         * the same name.
         */
        fun actionCreateAuctionCompleteFragmentToYourAuctionsGraph(): NavDirections =
            RelistActionGraphDirections.actionCreateAuctionCompleteFragmentToYourAuctionsGraph()
    }
}
