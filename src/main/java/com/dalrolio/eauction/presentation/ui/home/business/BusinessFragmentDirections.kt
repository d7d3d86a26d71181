/*
 * Builds the navigation actions that leave the business screen. One action goes to the logo screen
 * and carries no arguments. The other goes to the categories screen and packs a business's id,
 * cover image, name and logo image into a Bundle.
 */
package com.dalrolio.eauction.presentation.ui.home.business

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class BusinessFragmentDirections private constructor() {
    /**
     * This is a data class, so two directions with equal arguments compare as equal. Any argument
     * the caller leaves out becomes id 0 or an empty string.
     */
    private data class ActionBusinessFragmentToBusinessCategoriesFragment(
        val businessId: Long = 0,
        val businessCoverImage: String = "",
        val businessName: String = "",
        val businessLogoImage: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_businessFragment_to_businessCategoriesFragment

        /**
         * A new Bundle is built on every call, and each value is stored under its own argument
         * name, which the receiving screen has to use when it reads the value.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("businessId", this.businessId)
                result.putString("businessCoverImage", this.businessCoverImage)
                result.putString("businessName", this.businessName)
                result.putString("businessLogoImage", this.businessLogoImage)
                return result
            }
    }

    companion object {
        fun actionBusinessFragmentToBusinessLogoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_businessFragment_to_businessLogoFragment)

        fun actionBusinessFragmentToBusinessCategoriesFragment(
            businessId: Long = 0,
            businessCoverImage: String = "",
            businessName: String = "",
            businessLogoImage: String = ""
        ): NavDirections =
            ActionBusinessFragmentToBusinessCategoriesFragment(
                businessId,
                businessCoverImage,
                businessName,
                businessLogoImage
            )
    }
}
