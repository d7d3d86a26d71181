/*
 * Exposes one navigation action by forwarding to the matching action in
 * RelistActionGraphDirections; the private constructor leaves only the companion function.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.othermake

import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.RelistActionGraphDirections

class AddOtherMakesFragmentDirections private constructor() {
  companion object {
    fun actionCreateAuctionCompleteFragmentToYourAuctionsGraph(): NavDirections =
        RelistActionGraphDirections.actionCreateAuctionCompleteFragmentToYourAuctionsGraph()
  }
}
