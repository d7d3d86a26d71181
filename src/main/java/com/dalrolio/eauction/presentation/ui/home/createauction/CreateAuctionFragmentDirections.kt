/*
 * Builds the navigation request from the new auction screen to its confirmation screen and packs
 * an auction id into the request's arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class CreateAuctionFragmentDirections private constructor() {
    /**
     * Private, so callers can reach it only through the companion factory, which returns it as
     * plain NavDirections.
     */
    private data class ActionNewAuctionFragmentToNewAuctionConfirmFragment(val auctionId: Long =
            0) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_newAuctionFragment_to_newAuctionConfirmFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key is always written, even for the default 0, so the receiving side sees 0
            // rather than a missing key.
            result.putLong("auctionId", this.auctionId)
            return result
        }
    }

    companion object {
        fun actionNewAuctionFragmentToNewAuctionConfirmFragment(auctionId: Long = 0):
                NavDirections = ActionNewAuctionFragmentToNewAuctionConfirmFragment(auctionId)
    }
}
