/*
 * Navigation helper with a private constructor and only a companion. It gives the action from
 * sign-up to set-password, which carries no arguments.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class SignUpFragmentDirections private constructor() {
  companion object {
    fun actionSignUpFragmentToSetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_setPasswordFragment)
  }
}
