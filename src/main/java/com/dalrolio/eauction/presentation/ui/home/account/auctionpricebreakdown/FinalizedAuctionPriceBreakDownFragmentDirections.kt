/*
 * Builds the navigation action from the finalized auction price breakdown screen to the terms
 * step. The private action class holds an order number and a Step, and packs both into a Bundle
 * when navigation asks for arguments. The companion factory is the only way to create it, and it
 * defaults to order 5 and Step.Terms.
 */
package com.dalrolio.eauction.presentation.ui.home.account.auctionpricebreakdown

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.ui.home.newauction.Step

import java.io.Serializable

class FinalizedAuctionPriceBreakDownFragmentDirections private constructor() {
  private data class ActionFinalizedAuctionPriceBreakDownFragmentToTermsStepFragment(
    public val order: Int = 5,
    public val step: Step = Step.Terms
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_finalizedAuctionPriceBreakDownFragment_to_termsStepFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("order", this.order)
      // Step is stored through whichever of the two interfaces it implements; if it implements
      // neither, the bundle holds only the order.
      if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
        result.putParcelable("step", this.step as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
        result.putSerializable("step", this.step as Serializable)
      }
      return result
    }
  }

  companion object {
    public fun actionFinalizedAuctionPriceBreakDownFragmentToTermsStepFragment(order: Int = 5,
        step: Step = Step.Terms): NavDirections =
        ActionFinalizedAuctionPriceBreakDownFragmentToTermsStepFragment(order, step)
  }
}
