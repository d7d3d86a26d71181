/*
 * Builds Navigation directions for leaving the active sales list: each companion factory returns a
 * NavDirections whose action id picks the destination and whose Bundle carries the arguments. The
 * classes that carry arguments are private, so callers reach them only through the factories. The
 * offers action takes no arguments and uses ActionOnlyNavDirections.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.sales

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

/**
 * The private constructor stops outside code from creating an instance, so callers use only the
 * companion factories.
 */
class ActiveSalesListFragmentDirections private constructor() {
  private data class ActionActiveSaleListFragmentToUpgradeFeature(
    public val category: Int = 0,
    public val inspectionReportBuy: Boolean = true,
    public val featured: Boolean = true,
    public val auctionId: String = ""
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_ActiveSaleListFragment_to_upgrade_feature

    /**
     * Every field is written under a key equal to its name, so the defaults are sent when the
     * caller omits them: category 0, both flags true and auctionId empty.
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

  private data class ActionActiveSalesListFragmentToAuctionDetailGraph(
    public val auctionId: String = "0L"
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_activeSalesListFragment_to_auctionDetailGraph

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("auctionId", this.auctionId)
        return result
      }
  }

  companion object {
    public fun actionActiveSalesListFragmentToActiveSalesOffersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activeSalesListFragment_to_activeSalesOffersFragment)

    /**
     * These parameter defaults match the data class defaults, so an omitted argument reaches the
     * Bundle unchanged.
     */
    public fun actionActiveSaleListFragmentToUpgradeFeature(
      category: Int = 0,
      inspectionReportBuy: Boolean = true,
      featured: Boolean = true,
      auctionId: String = ""
    ): NavDirections = ActionActiveSaleListFragmentToUpgradeFeature(category, inspectionReportBuy,
        featured, auctionId)

    /**
     * When omitted, auctionId is the literal string "0L", and getArguments puts that string into
     * the Bundle.
     */
    public fun actionActiveSalesListFragmentToAuctionDetailGraph(auctionId: String = "0L"):
        NavDirections = ActionActiveSalesListFragmentToAuctionDetailGraph(auctionId)
  }
}
