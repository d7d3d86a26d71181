/*
 * Builds the navigation actions that leave the your-items list screen. Each private data class
 * implements NavDirections by pairing one action id with a fresh Bundle of its arguments. The
 * companion functions are the only way to create them, and callers receive them typed as
 * NavDirections to hand to a navigation controller. Bundle keys are the property names, so they
 * must match the argument names the destinations read.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.presentation.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; all access goes through the
 * companion object.
 */
class YourItemsListFragmentDirections private constructor() {
  private data class ActionYourAuctionListFragmentToNewAuctionConfirmFragment(
    public val auctionId: Long = 0L,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_yourAuctionListFragment_to_newAuctionConfirmFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Stored as a Long, so the receiving side must read "auctionId" with a Long getter.
        result.putLong("auctionId", this.auctionId)
        return result
      }
  }

  /**
   * Unlike the Long variant above, auctionId here is a String, so the default is text and the
   * receiver must read it with getString.
   */
  private data class ActionYourAuctionListFragmentToAuctionDetailGraph(
    public val auctionId: String = "0L",
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_yourAuctionListFragment_to_auctionDetailGraph

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("auctionId", this.auctionId)
        return result
      }
  }

  private data class ActionYourAuctionListFragmentToAuctionResultFragment(
    public val bidState: BidState = BidState.HighestBidderResult,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_yourAuctionListFragment_to_auctionResultFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the BidState class at runtime: Parcelable wins over Serializable, and
        // if BidState is neither, the Bundle is returned without any "bidState" key.
        if (Parcelable::class.java.isAssignableFrom(BidState::class.java)) {
          result.putParcelable("bidState", this.bidState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidState::class.java)) {
          result.putSerializable("bidState", this.bidState as Serializable)
        }
        return result
      }
  }

  private data class ActionYourAuctionListFragmentToUpgradeFeature(
    public val category: Int = 0,
    public val inspectionReportBuy: Boolean = true,
    public val featured: Boolean = true,
    public val auctionId: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_YourAuctionListFragment_to_upgrade_feature

    /**
     * With all defaults the Bundle holds category 0, inspectionReportBuy true, featured true and
     * an empty auctionId.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("category", this.category)
        result.putBoolean("inspectionReportBuy", this.inspectionReportBuy)
        result.putBoolean("featured", this.featured)
        result.putString("auctionId", this.auctionId)
        return result
      }
  }

  private data class ActionHistoryToRelist(
    public val relist: Boolean = false,
    public val type: Int = 1,
    public val multiple: Boolean = false,
    public val allowCamera: Boolean = false,
    public val maxSelection: Int = 1,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_history_to_relist

    /**
     * Example: actionHistoryToRelist(relist = true) yields relist true, type 1, multiple false,
     * allowCamera false and maxSelection 1.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("relist", this.relist)
        result.putInt("type", this.type)
        result.putBoolean("multiple", this.multiple)
        result.putBoolean("allowCamera", this.allowCamera)
        result.putInt("maxSelection", this.maxSelection)
        return result
      }
  }

  /**
   * The default values here repeat those of the data classes, so callers pass only the arguments
   * they change. Because the classes are data classes, two directions built with equal arguments
   * compare equal.
   */
  public companion object {
    public fun actionYourAuctionListFragmentToNewAuctionConfirmFragment(auctionId: Long = 0L):
        NavDirections = ActionYourAuctionListFragmentToNewAuctionConfirmFragment(auctionId)

    public fun actionYourAuctionListFragmentToAuctionDetailGraph(auctionId: String = "0L"):
        NavDirections = ActionYourAuctionListFragmentToAuctionDetailGraph(auctionId)

    public fun actionYourAuctionListFragmentToAuctionResultFragment(bidState: BidState =
        BidState.HighestBidderResult): NavDirections =
        ActionYourAuctionListFragmentToAuctionResultFragment(bidState)

    public fun actionYourAuctionListFragmentToUpgradeFeature(
      category: Int = 0,
      inspectionReportBuy: Boolean = true,
      featured: Boolean = true,
      auctionId: String = "",
    ): NavDirections =
        ActionYourAuctionListFragmentToUpgradeFeature(category, inspectionReportBuy, featured,
        auctionId)

    public fun actionHistoryToRelist(
      relist: Boolean = false,
      type: Int = 1,
      multiple: Boolean = false,
      allowCamera: Boolean = false,
      maxSelection: Int = 1,
    ): NavDirections = ActionHistoryToRelist(relist, type, multiple, allowCamera, maxSelection)
  }
}
