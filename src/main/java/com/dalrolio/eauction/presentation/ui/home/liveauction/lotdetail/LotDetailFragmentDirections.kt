/*
 * Navigation directions out of the lot detail fragment; its one action takes no arguments and
 * leads to the chat message screen through the graph's action id.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.lotdetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

class LotDetailFragmentDirections private constructor() {
    companion object {
        fun actionLotDetailFragmentToChatMessageFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_lotDetailFragment_to_chatMessageFragment)
        }
    }
}
