/*
 * Builds the two navigation actions that leave the review-buy-now screen. One goes to the payment
 * graph and carries auction, lot and offer values. The other goes to the payments graph with no
 * arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class ReviewBuyNowFragmentDirections private constructor() {
  companion object {
    fun actionReviewBuyNowFragmentToPaymentGraph(
      auctionId: Long = 0L,
      lotNumber: Long = 0L,
      auctionType: String = "BID",
      auctionVehicleSaleOfferId: String = ""
    ): NavDirections =
        ActionReviewBuyNowFragmentToPaymentGraph(auctionId, lotNumber, auctionType,
        auctionVehicleSaleOfferId)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so this action passes nothing to
     * the payments graph.
     */
    fun actionReviewBuyNowFragmentToPaymentsGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewBuyNowFragment_to_payments_graph)

    private data class ActionReviewBuyNowFragmentToPaymentGraph(
      val auctionId: Long = 0L,
      val lotNumber: Long = 0L,
      val auctionType: String = "BID",
      val auctionVehicleSaleOfferId: String = ""
    ) : NavDirections {
      override fun getActionId(): Int = R.id.action_reviewBuyNowFragment_to_payment_graph

      // auctionId and lotNumber are stored as longs, and auctionType is "BID" when the caller
      // omits it. The destination must read each key with the matching type.
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("auctionId", this.auctionId)
        result.putLong("lotNumber", this.lotNumber)
        result.putString("auctionType", this.auctionType)
        result.putString("auctionVehicleSaleOfferId", this.auctionVehicleSaleOfferId)
        return result
      }
    }
  }
}
