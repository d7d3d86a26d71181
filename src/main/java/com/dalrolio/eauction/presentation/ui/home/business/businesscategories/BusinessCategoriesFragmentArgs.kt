/*
 * Holds the four navigation arguments of BusinessCategoriesFragment and converts them to and from
 * a Bundle under fixed string keys. toBundle writes every field, and fromBundle reads each key
 * back, falling back to the constructor default when a key is absent. A round trip through both
 * therefore yields an equal object.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesscategories

import android.os.Bundle

import androidx.navigation.NavArgs

data class BusinessCategoriesFragmentArgs(
  val businessId: Long = 0L,
  val businessCoverImage: String = "",
  val businessName: String = "",
  val businessLogoImage: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("businessId", this.businessId)
    result.putString("businessCoverImage", this.businessCoverImage)
    result.putString("businessName", this.businessName)
    result.putString("businessLogoImage", this.businessLogoImage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BusinessCategoriesFragmentArgs {
      // Gives the Bundle this class's loader for unparcelling before any key is read.
      bundle.setClassLoader(BusinessCategoriesFragmentArgs::class.java.classLoader)
      val __businessId : Long
      // A missing key yields 0L, which matches the constructor default.
      if (bundle.containsKey("businessId")) {
        __businessId = bundle.getLong("businessId")
      } else {
        __businessId = 0L
      }
      val __businessCoverImage : String?
      if (bundle.containsKey("businessCoverImage")) {
        __businessCoverImage = bundle.getString("businessCoverImage")
        // A key that is present but holds null is rejected rather than replaced by the default,
        // because the field is non-null; for example, a Bundle with businessCoverImage mapped to
        // null throws IllegalArgumentException.
        if (__businessCoverImage == null) {
          throw IllegalArgumentException("Argument \"businessCoverImage\" is marked as non-null but was passed a null value.")
        }
      } else {
        __businessCoverImage = ""
      }
      val __businessName : String?
      if (bundle.containsKey("businessName")) {
        __businessName = bundle.getString("businessName")
        if (__businessName == null) {
          throw IllegalArgumentException("Argument \"businessName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __businessName = ""
      }
      val __businessLogoImage : String?
      if (bundle.containsKey("businessLogoImage")) {
        __businessLogoImage = bundle.getString("businessLogoImage")
        if (__businessLogoImage == null) {
          throw IllegalArgumentException("Argument \"businessLogoImage\" is marked as non-null but was passed a null value.")
        }
      } else {
        __businessLogoImage = ""
      }
      return BusinessCategoriesFragmentArgs(__businessId, __businessCoverImage, __businessName,
          __businessLogoImage)
    }
  }
}
