/*
 * Builds the NavDirections for the two navigation actions that leave the login screen. The private
 * constructor leaves the companion factories as the only way to get them.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class LoginFragmentDirections private constructor() {
  /**
   * Writes isSignUpFlow into the arguments bundle under the key "isSignUpFlow", and it defaults to
   * true when not given.
   */
  private data class ActionLoginFragmentToFingerprintFragment(
    val isSignUpFlow: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginFragment_to_fingerprintFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isSignUpFlow", this.isSignUpFlow)
      return result
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and no arguments.
     */
    fun actionLoginFragmentToForgetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPasswordFragment)

    fun actionLoginFragmentToFingerprintFragment(isSignUpFlow: Boolean = true): NavDirections =
        ActionLoginFragmentToFingerprintFragment(isSignUpFlow)
  }
}
