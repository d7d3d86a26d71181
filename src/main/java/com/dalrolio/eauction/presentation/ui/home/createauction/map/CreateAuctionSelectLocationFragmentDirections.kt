/*
 * Gives this screen a navigation action to the your-auctions graph by reusing the one defined on
 * the relist action graph.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.map

import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.RelistActionGraphDirections

class CreateAuctionSelectLocationFragmentDirections private constructor() {
  companion object {
    fun actionCreateAuctionCompleteFragmentToYourAuctionsGraph(): NavDirections =
        RelistActionGraphDirections.actionCreateAuctionCompleteFragmentToYourAuctionsGraph()
  }
}
