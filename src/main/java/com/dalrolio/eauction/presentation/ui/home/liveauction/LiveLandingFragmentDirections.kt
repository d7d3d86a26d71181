/*
 * Builds NavDirections objects for the three navigation actions that leave the live landing
 * screen. Two of the actions carry a liveAuctionId string, wrapped in private data classes that
 * put the id into a Bundle and report their R.id action. The third action takes no arguments and
 * uses ActionOnlyNavDirections.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

/**
 * Navigation directions from the live landing screen.
 */
class LiveLandingFragmentDirections private constructor() {
    companion object {
        /**
         * The default is the literal string "0L", not a number, so a caller that omits the id
         * sends that text.
         */
        fun actionLiveLandingFragmentToAuctionRegisterFragment(
            liveAuctionId: String = "0L"
        ): NavDirections = ActionLiveLandingFragmentToAuctionRegisterFragment(liveAuctionId)

        fun actionLiveLandingFragmentToPastAuctionDetailFragment(
            liveAuctionId: String = "0L"
        ): NavDirections = ActionLiveLandingFragmentToPastAuctionDetailFragment(liveAuctionId)

        fun actionLiveLandingFragmentToRequestFormFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_liveLandingFragment_to_requestFormFragment)
    }

    /**
     * Because this is a data class, two instances with the same id compare equal.
     */
    private data class ActionLiveLandingFragmentToAuctionRegisterFragment(
        val liveAuctionId: String = "0L"
    ) : NavDirections {
        override fun getArguments(): Bundle {
            return Bundle().apply {
                // The id is stored under the key "liveAuctionId", so the receiving side must read
                // that exact key.
                this.putString("liveAuctionId", this@ActionLiveLandingFragmentToAuctionRegisterFragment.liveAuctionId)
            }
        }

        override fun getActionId(): Int = R.id.action_liveLandingFragment_to_auctionRegisterFragment
    }

    private data class ActionLiveLandingFragmentToPastAuctionDetailFragment(
        val liveAuctionId: String = "0L"
    ) : NavDirections {
        override fun getArguments(): Bundle {
            return Bundle().apply {
                this.putString("liveAuctionId", this@ActionLiveLandingFragmentToPastAuctionDetailFragment.liveAuctionId)
            }
        }

        override fun getActionId(): Int = R.id.action_liveLandingFragment_to_pastAuctionDetailFragment
    }
}
