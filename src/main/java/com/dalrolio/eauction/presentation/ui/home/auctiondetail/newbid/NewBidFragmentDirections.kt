/*
 * Builds the NavDirections for the three actions that leave the new-bid screen. Callers use only
 * the companion functions, because the constructor is private. Each function returns an object
 * that pairs an action id from R with a Bundle of arguments for a navigation controller.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.newbid

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class NewBidFragmentDirections private constructor() {
    /**
     * If the caller passes nothing, saleType is "auction". getArguments always writes the key, so
     * the review screen receives a value either way.
     */
    private data class ActionNewBidFragmentToReviewBidFragment(
        val saleType: String = "auction"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_newBidFragment_to_reviewBidFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("saleType", this.saleType)
                return result
            }
    }

    private data class ActionNewBidFragmentToAuctionDetailFragment(
        val auctionId: String = "0L",
        val auctionVehicleSaleOfferId: String = "",
        val comingSoon: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_newBidFragment_to_auctionDetailFragment

        /**
         * All three keys are written on every call, so defaults such as an empty
         * auctionVehicleSaleOfferId or a false comingSoon still reach the destination.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("auctionId", this.auctionId)
                result.putString("auctionVehicleSaleOfferId", this.auctionVehicleSaleOfferId)
                result.putBoolean("comingSoon", this.comingSoon)
                return result
            }
    }

    companion object {
        fun actionNewBidFragmentToReviewBidFragment(saleType: String = "auction"): NavDirections =
                ActionNewBidFragmentToReviewBidFragment(saleType)

        fun actionNewBidFragmentToAuctionDetailFragment(
            auctionId: String = "0L",
            auctionVehicleSaleOfferId: String = "",
            comingSoon: Boolean = false
        ): NavDirections =
                ActionNewBidFragmentToAuctionDetailFragment(auctionId, auctionVehicleSaleOfferId, comingSoon)

        /**
         * This action takes no arguments, so ActionOnlyNavDirections supplies just the id and an
         * empty argument bundle.
         */
        fun actionNewBidFragmentToTopup(): NavDirections = ActionOnlyNavDirections(R.id.action_newBidFragment_to_topup)

    }
}
