/*
 * Builds the navigation action from the logo grid to the business categories screen, carrying the
 * business id, cover image, name and logo URL. The companion factory wraps these in a private
 * NavDirections, whose getArguments packs them into a Bundle under fixed string keys. The
 * destination must read the values under the same names.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesslogo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class BusinessLogoFragmentDirections private constructor() {
  private data class ActionBusinessLogoFragmentToBusinessCategoriesFragment(
    val businessId: Long = 0,
    val businessCoverImage: String = "",
    val businessName: String = "",
    val businessLogoImage: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_businessLogoFragment_to_businessCategoriesFragment

    /**
     * Builds a new Bundle on every call, so callers never share argument instances.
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
    fun actionBusinessLogoFragmentToBusinessCategoriesFragment(
      businessId: Long = 0,
      businessCoverImage: String = "",
      businessName: String = "",
      businessLogoImage: String = ""
    ): NavDirections =
        ActionBusinessLogoFragmentToBusinessCategoriesFragment(businessId, businessCoverImage, businessName,
        businessLogoImage)
  }
}
