/*
 * Exposes the action from the completion screen to the your-auctions graph by delegating to the
 * directions generated for the relist action graph.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.complete

import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.RelistActionGraphDirections

class CreateAuctionCompleteFragmentDirections private constructor() {
    companion object {
        fun actionCreateAuctionCompleteFragmentToYourAuctionsGraph(): NavDirections =
            RelistActionGraphDirections.actionCreateAuctionCompleteFragmentToYourAuctionsGraph()
    }
}
