/*
 * Builds the NavDirections values that carry a navigation action id and its arguments from the
 * auction details general screen to the next screens of auction creation. Only the companion's
 * factory functions are reachable from outside. Actions without arguments return
 * ActionOnlyNavDirections. The others wrap their values in private data classes whose getArguments
 * packs them into a Bundle under fixed keys, which the destination reads back by the same names.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.RelistActionGraphDirections
import java.io.Serializable

class AuctionDetailsGeneralFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same order compare equal. A call with no argument
   * sends 32.
   */
  private data class ActionAuctionDetailsGeneralFragmentToCreateTermsStepFragment(
    public val order: Int = 32
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_auctionDetailsGeneralFragment_to_createTermsStepFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The Bundle key must match the argument name the destination reads; renaming it on one
        // side only leaves the destination with its own default.
        result.putInt("order", this.order)
        return result
      }
  }

  private data class ActionAuctionDetailsGeneralFragmentToSellerTypeFragment(
    public val catId: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_auctionDetailsGeneralFragment_to_sellerTypeFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("catId", this.catId)
        return result
      }
  }

  private data class ActionAuctionDetailsGeneralFragmentToFilterSelectFragment(
    public val title: String = "Title",
    public val subTitle: String = "Subtitle",
    public val type: FilterType,
    public val relist: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_auctionDetailsGeneralFragment_to_filterSelectFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("subTitle", this.subTitle)
        // The branch is chosen by a runtime check on the FilterType class, not on the value. An
        // enum passes the Serializable check because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This is thrown only when getArguments runs, not when the directions object is built,
          // so a wrong FilterType surfaces at the moment of navigation.
          throw UnsupportedOperationException(FilterType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unless the caller sets it, relist is false.
        result.putBoolean("relist", this.relist)
        return result
      }
  }

  private data class ActionAuctionDetailsGeneralFragmentToAdditionalFeatureFragment(
    public val category: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_auctionDetailsGeneralFragment_to_additionalFeatureFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("category", this.category)
        return result
      }
  }

  companion object {
    /**
     * Only the action id is sent here; the destination receives no arguments from this call.
     */
    public fun actionAuctionDetailsGeneralFragmentToPriceBreakDownStepFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auctionDetailsGeneralFragment_to_priceBreakDownStepFragment)

    public fun
        actionAuctionDetailsGeneralFragmentToCreateTermsStepFragment(order: Int = 32): NavDirections =
        ActionAuctionDetailsGeneralFragmentToCreateTermsStepFragment(order)

    public fun
        actionAuctionDetailsGeneralFragmentToSellerTypeFragment(catId: Int = 0): NavDirections =
        ActionAuctionDetailsGeneralFragmentToSellerTypeFragment(catId)

    public fun actionAuctionDetailsGeneralFragmentToMapSelectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auctionDetailsGeneralFragment_to_mapSelectFragment)

    /**
     * Of these parameters, only type has no default, so every caller must supply a FilterType.
     * Title, subTitle and relist fall back to "Title", "Subtitle" and false.
     */
    public fun actionAuctionDetailsGeneralFragmentToFilterSelectFragment(
      title: String = "Title",
      subTitle: String = "Subtitle",
      type: FilterType,
      relist: Boolean = false
    ): NavDirections = ActionAuctionDetailsGeneralFragmentToFilterSelectFragment(title, subTitle,
        type, relist)

    public fun actionAuctionDetailsGeneralFragmentToAddOtherMakesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auctionDetailsGeneralFragment_to_addOtherMakesFragment)

    public fun
        actionAuctionDetailsGeneralFragmentToAdditionalFeatureFragment(category: Int = 0): NavDirections =
        ActionAuctionDetailsGeneralFragmentToAdditionalFeatureFragment(category)

    /**
     * This delegates to RelistActionGraphDirections, so the action id and its arguments come from
     * that class rather than from this fragment's actions.
     */
    public fun actionCreateAuctionCompleteFragmentToYourAuctionsGraph(): NavDirections =
        RelistActionGraphDirections.actionCreateAuctionCompleteFragmentToYourAuctionsGraph()
  }
}
