/*
 * Builds the navigation actions that leave the price breakdown step. The terms step action carries
 * an order argument, two actions enter the payments graphs without arguments, and one is delegated
 * to the relist graph's directions.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdownstep

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.RelistActionGraphDirections

class PriceBreakDownStepFragmentDirections private constructor() {
  companion object {
    /**
     * When the caller passes no order, 32 is used, and that value reaches the terms step through
     * the argument bundle.
     */
    fun actionPriceBreakDownStepFragmentToCreateTermsStepFragment(order: Int = 32):
        NavDirections = ActionPriceBreakDownStepFragmentToCreateTermsStepFragment(order)

    fun actionPriceBreakDownStepFragmentToPaymentsGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceBreakDownStepFragment_to_payments_graph)

    fun actionPriceBreakDownStepFragmentToPaymentsGraphIBAN(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceBreakDownStepFragment_to_payments_graph_IBAN)

    fun actionCreateAuctionCompleteFragmentToYourAuctionsGraph(): NavDirections =
        RelistActionGraphDirections.actionCreateAuctionCompleteFragmentToYourAuctionsGraph()
  }

  private data class ActionPriceBreakDownStepFragmentToCreateTermsStepFragment(
    val order: Int = 32
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_priceBreakDownStepFragment_to_createTermsStepFragment

    /**
     * Builds a new bundle on each call and stores order under the key "order", so the destination
     * must read that exact key.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("order", this.order)
        return result
      }
  }
}
