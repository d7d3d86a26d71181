/*
 * Exposes one argument-free navigation action to the subscription graph; the private constructor
 * leaves the companion function as the only entry point.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.fingerprint

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class FingerprintFragmentDirections private constructor() {
    companion object {
        fun actionCategoriesFragmentToSubscriptionGraph(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_categoriesFragment_to_subscription_graph)
        }
    }
}
