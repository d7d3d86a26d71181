/*
 * Builds the navigation actions that leave the live auction screen, one to the IBAN payments graph
 * and one to the ended-reserve-not-met screen; neither passes arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

/**
 * The private constructor means the actions are reached only through the companion.
 */
class LiveAuctionScreenFragmentDirections private constructor() {
  companion object {
    fun actionLiveAuctionScreenFragmentToPaymentsGraphIBAN(): NavDirections =
        ActionOnlyNavDirections(R.id.action_liveAuctionScreenFragment_to_payments_graph_IBAN)

    fun actionLiveAuctionScreenFragmentToLiveAuctionEndedReserveNotMetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_liveAuctionScreenFragment_to_liveAuctionEndedReserveNotMetFragment)
  }
}
