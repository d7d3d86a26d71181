/*
 * Exposes the subscriptions screen's argument-free action to the payments graph; the private
 * constructor leaves only the companion factory for use.
 */
package com.dalrolio.eauction.presentation.ui.home.account.subscriptions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class SubscriptionsFragmentDirections private constructor() {
    companion object {
        fun actionSubscriptionsFragmentToPaymentsGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_subscriptionsFragment_to_payments_graph)
    }

}
