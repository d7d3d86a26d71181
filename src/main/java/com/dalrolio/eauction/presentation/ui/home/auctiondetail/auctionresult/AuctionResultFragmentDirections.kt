/*
 * Builds the NavDirections that the navigation controller uses to leave the auction result screen
 * for account card detail, auction detail or the payment graph. Callers can only get these objects
 * through the companion functions, because the class constructor and the classes that carry
 * arguments are private. Each object pairs a navigation action id with a Bundle of arguments, and
 * that Bundle is built fresh on every getArguments call.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class AuctionResultFragmentDirections private constructor() {
  /**
   * Carries auctionId as a String under the key "auctionId", so the destination must read it with
   * a string getter under that exact name.
   */
  private data class ActionAuctionResultFragmentToAuctionDetailFragment(
    public val auctionId: String = "0L"
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_auctionResultFragment_to_auctionDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("auctionId", this.auctionId)
        return result
      }
  }

  /**
   * Each field is put into the Bundle under its own name with a matching Long, String or Int type,
   * and a null deliveryTitle is stored as a null string entry.
   */
  private data class ActionAuctionResultFragmentToPaymentGraph(
    public val auctionId: Long = 0L,
    public val lotNumber: Long = 0L,
    public val auctionType: String = "BID",
    public val auctionTypeId: Int = 1,
    public val deliveryTitle: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_auctionResultFragment_to_payment_graph

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("auctionId", this.auctionId)
        result.putLong("lotNumber", this.lotNumber)
        result.putString("auctionType", this.auctionType)
        result.putInt("auctionTypeId", this.auctionTypeId)
        result.putString("deliveryTitle", this.deliveryTitle)
        return result
      }
  }

  /**
   * Any argument left out takes its default, so
   * actionAuctionResultFragmentToPaymentGraph(auctionId = 5) gives lotNumber 0, auctionType "BID"
   * and auctionTypeId 1.
   */
  public companion object {
    /**
     * No arguments are passed, so this action's getArguments returns an empty Bundle.
     */
    public fun actionAuctionResultFragmentToAcountCardDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auctionResultFragment_to_acount_card_detail)

    public fun actionAuctionResultFragmentToAuctionDetailFragment(auctionId: String = "0L"):
        NavDirections = ActionAuctionResultFragmentToAuctionDetailFragment(auctionId)

    public fun actionAuctionResultFragmentToPaymentGraph(
      auctionId: Long = 0L,
      lotNumber: Long = 0L,
      auctionType: String = "BID",
      auctionTypeId: Int = 1,
      deliveryTitle: String? = null
    ): NavDirections = ActionAuctionResultFragmentToPaymentGraph(auctionId, lotNumber, auctionType,
        auctionTypeId, deliveryTitle)
  }
}
