/*
 * Exposes a single navigation action by delegating to the relist graph's directions, so this
 * screen can reach the auctions graph.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.filter

import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.RelistActionGraphDirections

class FilterSelectFragmentDirections private constructor() {
    companion object {
        fun actionCreateAuctionCompleteFragmentToYourAuctionsGraph(): NavDirections {
            return RelistActionGraphDirections.actionCreateAuctionCompleteFragmentToYourAuctionsGraph()
        }
    }
}
