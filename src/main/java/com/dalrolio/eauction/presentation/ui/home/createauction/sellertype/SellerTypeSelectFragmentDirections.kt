/*
 * Gives the seller type screen its one navigation action by forwarding to the relist graph's
 * action toward the your-auctions graph.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.sellertype

import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.RelistActionGraphDirections

/**
 * The private constructor leaves only the companion to call.
 */
class SellerTypeSelectFragmentDirections private constructor() {
    companion object {
        fun actionCreateAuctionCompleteFragmentToYourAuctionsGraph(): NavDirections {
            return RelistActionGraphDirections.actionCreateAuctionCompleteFragmentToYourAuctionsGraph()
        }
    }
}
