/*
 * Builds the navigation action from the image selection fragment to the general details fragment.
 * Both the outer constructor and the action class are private, so the companion factory is the
 * only entry point. The factory returns the action as NavDirections, exposing its action id and
 * its arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class SelectAuctionImagesFragmentDirections private constructor() {
    private data class ActionAuctionImagesSelectFragmentToAuctionDetailsGeneralFragment(
        val type: Int = 1,
        val relist: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_auctionImagesSelectFragment_to_auctionDetailsGeneralFragment
        /**
         * A new Bundle is built on every call, holding "type" as an Int and "relist" as a Boolean.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putInt("type", this@ActionAuctionImagesSelectFragmentToAuctionDetailsGeneralFragment.type)
                putBoolean("relist", this@ActionAuctionImagesSelectFragmentToAuctionDetailsGeneralFragment.relist)
            }
    }

    companion object {
        fun actionAuctionImagesSelectFragmentToAuctionDetailsGeneralFragment(
            type: Int = 1,
            relist: Boolean = false
        ): NavDirections = ActionAuctionImagesSelectFragmentToAuctionDetailsGeneralFragment(type,
                relist)
    }
}
