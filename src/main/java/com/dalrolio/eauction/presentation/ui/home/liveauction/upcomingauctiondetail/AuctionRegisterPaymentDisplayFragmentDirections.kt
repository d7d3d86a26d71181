/*
 * Builds the navigation step from the payment display screen to the register-complete screen,
 * pairing that action's id from R with a bundle that holds the optional live auction id under
 * "liveAuctionId", the key the args class reads.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class AuctionRegisterPaymentDisplayFragmentDirections private constructor() {
  private data class ActionAuctionRegisterPaymentDisplayFragmentToAuctionRegisterCompleteFragment(
    val liveAuctionId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_auctionRegisterPaymentDisplayFragment_to_auctionRegisterCompleteFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null id is still stored under the key, so the receiving side finds the key present and
      // reads null.
      result.putString("liveAuctionId", this.liveAuctionId)
      return result
    }
  }

  companion object {
    fun actionAuctionRegisterPaymentDisplayFragmentToAuctionRegisterCompleteFragment(
      liveAuctionId: String? = null
    ): NavDirections =
        ActionAuctionRegisterPaymentDisplayFragmentToAuctionRegisterCompleteFragment(liveAuctionId)
  }
}
