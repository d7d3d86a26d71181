/*
 * Supplies NavDirections for the three actions that leave the landing screen, each an
 * ActionOnlyNavDirections carrying just the action id and no arguments. The private constructor
 * leaves the companion factories as the only way to use the class.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class LandingFragmentDirections private constructor() {
  companion object {
    fun actionLandingFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_loginFragment)

    fun actionLandingFragmentToSignUpFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_landingFragment_to_signUpFragment)
    fun actionLandingFragmentToLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_languageFragment)
  }
}
