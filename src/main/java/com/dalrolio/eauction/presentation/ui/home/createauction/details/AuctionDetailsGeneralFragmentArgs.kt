/*
 * Carries a relist flag and a type number to this screen as navigation arguments. toBundle writes
 * both under the keys "relist" and "type". fromBundle reads them back and falls back to false and
 * 1 for any key that is missing.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuctionDetailsGeneralFragmentArgs(
  val relist: Boolean = false,
  val type: Int = 1
) : NavArgs {
  @SuppressWarnings("CheckResult")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("relist", this.relist)
    result.putInt("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuctionDetailsGeneralFragmentArgs {
      bundle.setClassLoader(AuctionDetailsGeneralFragmentArgs::class.java.classLoader)
      val __relist : Boolean
      if (bundle.containsKey("relist")) {
        __relist = bundle.getBoolean("relist")
      } else {
        __relist = false
      }
      val __type : Int
      // Each key is checked separately, so an empty Bundle yields relist false and type 1.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 1
      }
      return AuctionDetailsGeneralFragmentArgs(__relist, __type)
    }
  }
}
