/*
 * Carries the three arguments the auction detail screen receives through navigation. toBundle
 * writes them into a Bundle and fromBundle reads them back under the same keys. Any key missing
 * from the bundle falls back to the constructor's default.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.os.Bundle

import androidx.navigation.NavArgs

data class AuctionDetailFragmentArgs(
  val auctionId: String = "0L",
  val auctionVehicleSaleOfferId: String = "",
  val comingSoon: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("auctionId", this.auctionId)
    result.putString("auctionVehicleSaleOfferId", this.auctionVehicleSaleOfferId)
    result.putBoolean("comingSoon", this.comingSoon)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuctionDetailFragmentArgs {
      // Sets the class loader before any read, so the bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = AuctionDetailFragmentArgs::class.java.classLoader
      val __auctionId : String?
      if (bundle.containsKey("auctionId")) {
        __auctionId = bundle.getString("auctionId")
        // A key that is present but holds null is rejected with an exception instead of falling
        // back to the default. Only an absent key gets "0L" or the empty string.
        if (__auctionId == null) {
          throw IllegalArgumentException("Argument \"auctionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __auctionId = "0L"
      }
      val __auctionVehicleSaleOfferId : String?
      if (bundle.containsKey("auctionVehicleSaleOfferId")) {
        __auctionVehicleSaleOfferId = bundle.getString("auctionVehicleSaleOfferId")
        if (__auctionVehicleSaleOfferId == null) {
          throw IllegalArgumentException("Argument \"auctionVehicleSaleOfferId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __auctionVehicleSaleOfferId = ""
      }
      val __comingSoon : Boolean
      // getBoolean cannot yield null, so this argument needs no null check.
      if (bundle.containsKey("comingSoon")) {
        __comingSoon = bundle.getBoolean("comingSoon")
      } else {
        __comingSoon = false
      }
      return AuctionDetailFragmentArgs(__auctionId, __auctionVehicleSaleOfferId, __comingSoon)
    }
  }
}
