/*
 * Builds the NavDirections for both exits from the bids screen: one to the auction detail graph
 * carrying an auctionId string, and one to the auction result screen with no arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids.bids

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class BidsFragmentDirections private constructor() {

    companion object {

        /**
         * The default auctionId is the literal string "0L", passed as is.
         */
        fun actionBidsFragmentToAuctionDetailGraph(auctionId: String = "0L"): NavDirections = ActionBidsFragmentToAuctionDetailGraph(auctionId)

        fun actionBidsFragmentToAuctionResultFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_bidsFragment_to_auctionResultFragment)
    }

    private data class ActionBidsFragmentToAuctionDetailGraph(val auctionId: String = "0L") : NavDirections {

        override fun getActionId() = R.id.action_bidsFragment_to_auctionDetailGraph

        /**
         * A new Bundle is built on each call, holding auctionId under the key "auctionId".
         */
        override fun getArguments() = Bundle().apply {
            putString("auctionId", this@ActionBidsFragmentToAuctionDetailGraph.auctionId)
        }
    }
}
