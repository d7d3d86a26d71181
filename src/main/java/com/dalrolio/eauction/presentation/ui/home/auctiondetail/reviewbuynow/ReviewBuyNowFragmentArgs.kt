/*
 * Holds the three arguments the review-buy-now screen receives and converts them to and from a
 * Bundle. toBundle and fromBundle use the same keys, so a round trip gives back an equal object. A
 * key missing from the Bundle falls back to the same default as the constructor parameter.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewBuyNowFragmentArgs(
  val auctionVehicleSaleOfferId: String = "",
  val paymentComplete: Boolean = false,
  val fromPayment: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("auctionVehicleSaleOfferId", this.auctionVehicleSaleOfferId)
    result.putBoolean("paymentComplete", this.paymentComplete)
    result.putBoolean("fromPayment", this.fromPayment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReviewBuyNowFragmentArgs {
      // Sets the loader before any value is read so that stored values are unmarshalled with this
      // class's loader rather than the framework default.
      bundle.setClassLoader(ReviewBuyNowFragmentArgs::class.java.classLoader)
      val __auctionVehicleSaleOfferId : String?
      if (bundle.containsKey("auctionVehicleSaleOfferId")) {
        __auctionVehicleSaleOfferId = bundle.getString("auctionVehicleSaleOfferId")
        // A key that is present but holds null is rejected instead of defaulted, because the
        // property is non-null. Only a key that is absent gets the empty default.
        if (__auctionVehicleSaleOfferId == null) {
          throw IllegalArgumentException("Argument \"auctionVehicleSaleOfferId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __auctionVehicleSaleOfferId = ""
      }
      val __paymentComplete : Boolean
      if (bundle.containsKey("paymentComplete")) {
        __paymentComplete = bundle.getBoolean("paymentComplete")
      } else {
        __paymentComplete = false
      }
      val __fromPayment : Boolean
      if (bundle.containsKey("fromPayment")) {
        __fromPayment = bundle.getBoolean("fromPayment")
      } else {
        __fromPayment = false
      }
      return ReviewBuyNowFragmentArgs(__auctionVehicleSaleOfferId, __paymentComplete, __fromPayment)
    }
  }
}
