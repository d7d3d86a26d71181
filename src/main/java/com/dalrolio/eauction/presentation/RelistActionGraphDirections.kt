/*
 * Exposes one argument-free navigation action by resource id; the private constructor leaves the
 * companion as the only entry point.
 */
package com.dalrolio.eauction.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RelistActionGraphDirections private constructor() {
    companion object {
        fun actionCreateAuctionCompleteFragmentToYourAuctionsGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_createAuctionCompleteFragment_to_your_auctions_graph)
    }
}
