/*
 * Builds the NavDirections objects for two navigation actions. The class cannot be instantiated,
 * so callers use the companion factories. Each factory returns a private data class, whose
 * getActionId gives the action's resource id and whose getArguments packs its fields into a new
 * Bundle. Because these are data classes, two directions built with equal arguments compare equal.
 */
package com.dalrolio.eauction.presentation.ui.home.relist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class UploadPhotoFragmentDirections private constructor() {
    /**
     * The type and relist values are written under the "type" and "relist" keys.
     */
    private data class ActionAuctionImagesSelectFragmentToAuctionDetailsGeneralFragment(
        val type: Int = 1,
        val relist :Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_auctionImagesSelectFragment_to_auctionDetailsGeneralFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            result.putBoolean("relist", relist)
            return result
        }
    }

    /**
     * Writes the same four keys, with the same defaults, that PickPhotosFragmentArgs.fromBundle
     * reads.
     */
    private data class ActionHistoryToPicture(
        val type: Int = 1,
        val multiple: Boolean = false,
        val allowCamera: Boolean = false,
        val maxSelection: Int = 1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_history_to_picture

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            result.putBoolean("multiple", this.multiple)
            result.putBoolean("allowCamera", this.allowCamera)
            result.putInt("maxSelection", this.maxSelection)
            return result
        }
    }

    companion object {
        /**
         * Calling this with no arguments yields type 1, single selection, no camera and a maximum
         * of one selection.
         */
        fun actionHistoryToPicture(
            type: Int = 1,
            multiple: Boolean = false,
            allowCamera: Boolean = false,
            maxSelection: Int = 1
        ): NavDirections = ActionHistoryToPicture(type, multiple, allowCamera, maxSelection)

        fun actionAuctionImagesSelectFragmentToAuctionDetailsGeneralFragment(
            type: Int = 1,
            relist: Boolean = false
        ): NavDirections =
            ActionAuctionImagesSelectFragmentToAuctionDetailsGeneralFragment(type, relist)
    }
}
