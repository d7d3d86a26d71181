/*
 * Builds the navigation action from the general image selection fragment to the general details
 * fragment. The action class is private, so callers get it only through the companion factory as
 * NavDirections. That object carries the action id and a bundle with "type" and "relist".
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class SelectAuctionImagesGeneralFragmentDirections private constructor() {
    private data class
            ActionSelectAuctionImagesGeneralFragmentToAuctionDetailsGeneralFragment(
        val type: Int = 1,
        val relist: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_selectAuctionImagesGeneralFragment_to_auctionDetailsGeneralFragment

        override fun getArguments(): Bundle = Bundle().apply {
                putInt("type", this@ActionSelectAuctionImagesGeneralFragmentToAuctionDetailsGeneralFragment.type)
                putBoolean("relist", this@ActionSelectAuctionImagesGeneralFragmentToAuctionDetailsGeneralFragment.relist)
            }
    }

    companion object {
        /**
         * With no arguments the defaults apply, so the bundle holds type 1 and relist false.
         */
        fun actionSelectAuctionImagesGeneralFragmentToAuctionDetailsGeneralFragment(
            type: Int = 1,
            relist: Boolean = false
        ): NavDirections = ActionSelectAuctionImagesGeneralFragmentToAuctionDetailsGeneralFragment(type,
                relist)
    }
}
