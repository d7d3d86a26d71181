/*
 * Supplies the two navigation actions out of the price breakdown screen, each an argument-free
 * ActionOnlyNavDirections leading to the payments graph or its IBAN variant.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgradepricebreakdown

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

class UpgradePriceBreakDownFragmentDirections private constructor() {
    companion object {
        fun actionUpgradePriceBreakDownFragmentToPaymentsGraph(): NavDirections = ActionOnlyNavDirections(
            R.id.action_upgrade_priceBreakDownFragment_to_payments_graph)

        fun actionUpgradePriceBreakDownFragmentToPaymentsGraphIBAN(): NavDirections = ActionOnlyNavDirections(
            R.id.action_upgrade_priceBreakDownFragment_to_payments_graph_IBAN)
    }
}
