/*
 * Exposes the navigation action from the verify step to the price breakdown step; it carries no
 * arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.verifystep

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class VerifyStepFragmentDirections private constructor() {
  companion object {
    fun actionVerifyStepFragmentToPriceBreakDownStepFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyStepFragment_to_priceBreakDownStepFragment)
  }
}
