/*
 * Builds the navigation step from the offer-made screen back to auction detail. The public factory
 * wraps its three values in a private data class, and the navigation controller reads that
 * object's action id and Bundle.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class OfferMadeFragmentDirections private constructor() {
  companion object {
    fun actionOfferMadeFragmentToAuctionDetailFragment(
      auctionId: String = "0L",
      auctionVehicleSaleOfferId: String = "",
      comingSoon: Boolean = false
    ): NavDirections =
        ActionOfferMadeFragmentToAuctionDetailFragment(auctionId, auctionVehicleSaleOfferId,
        comingSoon)

    private data class ActionOfferMadeFragmentToAuctionDetailFragment(
      val auctionId: String = "0L",
      val auctionVehicleSaleOfferId: String = "",
      val comingSoon: Boolean = false
    ) : NavDirections {
      override fun getActionId(): Int = R.id.action_offerMadeFragment_to_auctionDetailFragment

      // Each call builds a fresh Bundle keyed by the property names, so the auction detail screen
      // must read "auctionId", "auctionVehicleSaleOfferId" and "comingSoon" under exactly these
      // keys and types.
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("auctionId", this.auctionId)
        result.putString("auctionVehicleSaleOfferId", this.auctionVehicleSaleOfferId)
        result.putBoolean("comingSoon", this.comingSoon)
        return result
      }
    }
  }
}
