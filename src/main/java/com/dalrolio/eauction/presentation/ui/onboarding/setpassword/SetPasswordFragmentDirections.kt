/*
 * Builds the navigation actions that leave the set-password screen as NavDirections objects. The
 * private data class pairs the fingerprint action id with an isSignUpFlow flag packed into a
 * Bundle, which defaults to true. The companion's second factory returns an
 * ActionOnlyNavDirections that carries no arguments.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.setpassword

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

/**
 * The private constructor makes the companion factories the only entry point.
 */
class SetPasswordFragmentDirections private constructor() {
    private data class ActionSetPasswordFragmentToFingerprintFragment(val isSignUpFlow:Boolean = true):NavDirections{
        override fun getActionId(): Int = R.id.action_setPasswordFragment_to_fingerprintFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key must match the argument name that the destination reads.
            result.putBoolean("isSignUpFlow", this.isSignUpFlow)
            return result
        }
    }

    companion object {
        fun actionSetPasswordFragmentToFingerprintFragment(isSignUpFlow: Boolean = true) : NavDirections =
            ActionSetPasswordFragmentToFingerprintFragment(isSignUpFlow)
        fun actionCategoriesFragmentToSubscriptionGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_categoriesFragment_to_subscription_graph)
    }
}
