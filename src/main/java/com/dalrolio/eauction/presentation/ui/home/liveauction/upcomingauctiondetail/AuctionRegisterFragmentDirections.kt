/*
 * Builds the NavDirections for the three navigation actions that leave the auction-registration
 * screen. Two of them carry no arguments. The payment-display action wraps an optional
 * liveAuctionId in a Bundle under the "liveAuctionId" key.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

/**
 * Never instantiated; callers use only the companion factory functions.
 */
class AuctionRegisterFragmentDirections private constructor() {
    private data class ActionAuctionRegisterFragmentToAuctionRegisterPaymentDisplayFragment(
        val liveAuctionId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_auctionRegisterFragment_to_auctionRegisterPaymentDisplayFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null liveAuctionId is still stored, so the Bundle holds the key with a null
                // value rather than lacking the key.
                result.putString("liveAuctionId", this.liveAuctionId)
                return result
            }
    }

    companion object {
        fun actionAuctionRegisterFragmentToChatMessageFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_auctionRegisterFragment_to_chatMessageFragment)

        fun actionAuctionRegisterFragmentToLotDetailFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_auctionRegisterFragment_to_lotDetailFragment)

        fun actionAuctionRegisterFragmentToAuctionRegisterPaymentDisplayFragment(liveAuctionId:
                String? = null): NavDirections =
                ActionAuctionRegisterFragmentToAuctionRegisterPaymentDisplayFragment(liveAuctionId)
    }
}
