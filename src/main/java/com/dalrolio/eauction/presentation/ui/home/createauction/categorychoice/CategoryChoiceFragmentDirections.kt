/*
 * Builds the navigation requests that leave the category choice screen for one of two image
 * selection destinations. Each private data class pairs a fixed action id with its argument values
 * and writes them into a fresh Bundle on every getArguments call. Both classes are private and the
 * outer constructor is private too, so callers can obtain them only through the companion
 * functions, which return them as plain NavDirections.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.categorychoice

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class CategoryChoiceFragmentDirections private constructor() {
    /**
     * With no arguments, this destination receives type 1, a single selection capped at 1, camera
     * off, relist off and order 1.
     */
    private data class ActionCategoryChoiceFragmentToAuctionImagesSelectFragment(
        val type: Int = 1,
        val multiple: Boolean = false,
        val allowCamera: Boolean = false,
        val maxSelection: Int = 1,
        val relist: Boolean = false,
        val order: Int = 1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_categoryChoiceFragment_to_auctionImagesSelectFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                // All six values are always written, defaults included, so the resulting Bundle
                // never lacks any of these keys.
                val result = Bundle()
                result.putInt("type", this.type)
                result.putBoolean("multiple", this.multiple)
                result.putBoolean("allowCamera", this.allowCamera)
                result.putInt("maxSelection", this.maxSelection)
                result.putBoolean("relist", this.relist)
                result.putInt("order", this.order)
                return result
            }
    }

    /**
     * Carries only type, so unlike the other action this destination gets no selection limit,
     * camera, relist or order values.
     */
    private data class ActionCategoryChoiceFragmentToSelectAuctionImagesGeneralFragment(
        val type: Int = 1
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_categoryChoiceFragment_to_selectAuctionImagesGeneralFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("type", this.type)
                return result
            }
    }

    companion object {
        fun actionCategoryChoiceFragmentToAuctionImagesSelectFragment(
                type: Int = 1,
                multiple: Boolean = false,
                allowCamera: Boolean = false,
                maxSelection: Int = 1,
                relist: Boolean = false,
                order: Int = 1
        ): NavDirections =
                ActionCategoryChoiceFragmentToAuctionImagesSelectFragment(type, multiple, allowCamera, maxSelection, relist, order)

        /**
         * For example, a call with no argument sends type 1 to the general image selection
         * destination.
         */
        fun actionCategoryChoiceFragmentToSelectAuctionImagesGeneralFragment(type: Int = 1):
                NavDirections =
                ActionCategoryChoiceFragmentToSelectAuctionImagesGeneralFragment(type)
    }
}
