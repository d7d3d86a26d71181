/*
 * Exposes one navigation action that just returns the action from RelistActionGraphDirections. The
 * private constructor leaves the companion as the only entry point.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.terms

import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.RelistActionGraphDirections

class CreateTermsStepFragmentDirections private constructor() {
  companion object {
    fun actionCreateAuctionCompleteFragmentToYourAuctionsGraph(): NavDirections =
        RelistActionGraphDirections.actionCreateAuctionCompleteFragmentToYourAuctionsGraph()
  }
}
