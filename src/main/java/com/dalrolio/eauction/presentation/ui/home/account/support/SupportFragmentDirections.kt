/*
 * Holds the navigation action from the support screen to the chat message screen, with no
 * arguments. SupportFragment navigates by that same action id and adds its own chatId bundle.
 */
package com.dalrolio.eauction.presentation.ui.home.account.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class SupportFragmentDirections private constructor() {
    companion object {
        fun actionSupportFragmentToChatMessageFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_supportFragment_to_chatMessageFragment)
    }
}
