/*
 * Builds the NavDirections that BusinessCategoriesFragment hands to navigation to follow its four
 * outgoing actions. Each companion factory pairs an action id with its arguments. The
 * create-auction action carries no arguments, so it uses ActionOnlyNavDirections. The other three
 * are private data classes whose getArguments writes their values into a fresh Bundle.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesscategories

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.presentation.R

import java.io.Serializable

class BusinessCategoriesFragmentDirections private constructor() {
  private data class ActionBusinessCategoriesFragmentToAuctionDetailGraph(
    val auctionId: String = "0L"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_businessCategoriesFragment_to_auctionDetailGraph

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("auctionId", this.auctionId)
        return result
      }
  }

  /**
   * title has no default, so every caller must supply it, while catId falls back to "-1".
   */
  private data class ActionBusinessCategoriesFragmentToAuctionGraph(
    val catId: String = "-1",
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_businessCategoriesFragment_to_auction_graph

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("catId", this.catId)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionBusinessCategoriesFragmentToAuctionResultFragment(
    val bidState: BidState = BidState.HighestBidderResult
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_businessCategoriesFragment_to_auctionResultFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // BidState is stored as Parcelable when it implements that interface, otherwise as
        // Serializable; if it is neither, the Bundle is returned with no bidState entry.
        if (Parcelable::class.java.isAssignableFrom(BidState::class.java)) {
          result.putParcelable("bidState", this.bidState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidState::class.java)) {
          result.putSerializable("bidState", this.bidState as Serializable)
        }
        return result
      }
  }

  /**
   * These factories are the only way to obtain the actions, since the data classes and the outer
   * constructor are private.
   */
  companion object {
    fun actionBusinessCategoriesFragmentToCreateAuctionGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_businessCategoriesFragment_to_create_auction_graph)

    fun actionBusinessCategoriesFragmentToAuctionDetailGraph(auctionId: String = "0L"): NavDirections
        = ActionBusinessCategoriesFragmentToAuctionDetailGraph(auctionId)

    fun actionBusinessCategoriesFragmentToAuctionResultFragment(bidState: BidState =
        BidState.HighestBidderResult): NavDirections =
        ActionBusinessCategoriesFragmentToAuctionResultFragment(bidState)

    fun actionBusinessCategoriesFragmentToAuctionGraph(catId: String = "-1", title: String):
        NavDirections = ActionBusinessCategoriesFragmentToAuctionGraph(catId, title)
  }
}
