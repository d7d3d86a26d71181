/*
 * Builds the navigation requests that lead away from the my-items screen to four destinations. The
 * companion functions are the only way in: two return ActionOnlyNavDirections with no arguments,
 * and two wrap private data classes that put their arguments into a Bundle under the fixed keys
 * "type", "saleType" and "auctionId". The receiving screens must read those same keys. The default
 * values match the ones the factory functions give.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType
import java.io.Serializable

class MyItemsFragmentDirections private constructor() {
  private data class ActionMyItemsFragmentToYourAuctionListFragment(
    val type: YourAuctionType = YourAuctionType.Active,
    val saleType: AuctionToggleType = AuctionToggleType.AUCTIONS
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myItemsFragment_to_yourAuctionListFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs against the class, not the value, so the branch taken is the same every
        // time. If the type were neither Parcelable nor Serializable, "type" would be left out of
        // the bundle.
        if (Parcelable::class.java.isAssignableFrom(YourAuctionType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(YourAuctionType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(AuctionToggleType::class.java)) {
          result.putParcelable("saleType", this.saleType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuctionToggleType::class.java)) {
          result.putSerializable("saleType", this.saleType as Serializable)
        }
        return result
      }
  }

  private data class ActionMyItemsFragmentToActiveSalesListFragment(
    val auctionId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myItemsFragment_to_activeSalesListFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // putString takes null, so a missing auctionId is still stored under its key as a null
        // value.
        result.putString("auctionId", this.auctionId)
        return result
      }
  }

  companion object {
    fun actionMyItemsFragmentToCreateAuctionGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myItemsFragment_to_create_auction_graph)

    fun actionMyItemsFragmentToYourAuctionListFragment(type: YourAuctionType =
        YourAuctionType.Active, saleType: AuctionToggleType = AuctionToggleType.AUCTIONS):
        NavDirections = ActionMyItemsFragmentToYourAuctionListFragment(type, saleType)

    fun actionMyItemsFragmentToActiveSalesListFragment(auctionId: String? = null): NavDirections =
        ActionMyItemsFragmentToActiveSalesListFragment(auctionId)

    fun actionMyItemsFragmentToActiveSalesOffersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myItemsFragment_to_activeSalesOffersFragment)
  }
}
