/*
 * Holds the two optional navigation arguments of MyItemsFragment and converts them to and from a
 * Bundle under the keys "auctionType" and "auctionId".
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyItemsFragmentArgs(
  val auctionType: String? = null,
  val auctionId: String? = "0"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("auctionType", this.auctionType)
    result.putString("auctionId", this.auctionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyItemsFragmentArgs {
      bundle.setClassLoader(MyItemsFragmentArgs::class.java.classLoader)
      val __auctionType : String?
      if (bundle.containsKey("auctionType")) {
        __auctionType = bundle.getString("auctionType")
      } else {
        __auctionType = null
      }
      // A missing key falls back to the default "0", but a key that is present with a null value
      // yields null. For example, an empty bundle gives (null, "0").
      val __auctionId : String?
      if (bundle.containsKey("auctionId")) {
        __auctionId = bundle.getString("auctionId")
      } else {
        __auctionId = "0"
      }
      return MyItemsFragmentArgs(__auctionType, __auctionId)
    }
  }
}
