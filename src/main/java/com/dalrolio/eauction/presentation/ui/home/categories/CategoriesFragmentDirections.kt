/*
 * Builds the navigation requests the categories screen can issue. Each private data class pairs
 * one action id with a Bundle of its arguments, and the companion functions are the only way to
 * create them because the constructors are private. Being data classes, two requests with equal
 * arguments compare equal.
 */
package com.dalrolio.eauction.presentation.ui.home.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.presentation.R
import java.io.Serializable

class CategoriesFragmentDirections private constructor() {
  private data class ActionCategoriesFragmentToAuctionGraph(
    val catId: String = "-1",
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoriesFragment_to_auction_graph

    /**
     * The Bundle keys must match the argument names the destination reads, so renaming "catId" or
     * "title" here alone would break that hand-off.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("catId", this.catId)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionCategoriesFragmentToAuctionDetailGraph(
    val auctionId: String = "0L"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoriesFragment_to_auctionDetailGraph

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("auctionId", this.auctionId)
        return result
      }
  }

  private data class ActionCategoriesFragmentToAuctionResultFragment(
    val bidState: BidState = BidState.HighestBidderResult
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoriesFragment_to_auctionResultFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs against the BidState class, so which branch is taken depends on whether
        // BidState implements Parcelable or Serializable. Parcelable wins if both apply, and if
        // neither does the Bundle comes back with no "bidState" entry.
        if (Parcelable::class.java.isAssignableFrom(BidState::class.java)) {
          result.putParcelable("bidState", this.bidState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidState::class.java)) {
          result.putSerializable("bidState", this.bidState as Serializable)
        }
        return result
      }
  }

  private data class ActionCategoriesFragmentToCreateAuctionGraph(
    val useDraft: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoriesFragment_to_create_auction_graph

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The flag is written every time, so the destination reads false when the caller leaves
        // the default.
        result.putBoolean("useDraft", this.useDraft)
        return result
      }
  }

  companion object {
    /**
     * Since catId has a default but title does not, a caller can name only title, giving catId
     * "-1".
     */
    fun actionCategoriesFragmentToAuctionGraph(catId: String = "-1", title: String): NavDirections =
        ActionCategoriesFragmentToAuctionGraph(catId, title)

    fun actionCategoriesFragmentToAuctionDetailGraph(auctionId: String = "0L"): NavDirections =
        ActionCategoriesFragmentToAuctionDetailGraph(auctionId)

    fun actionCategoriesFragmentToAuctionResultFragment(
      bidState: BidState = BidState.HighestBidderResult
    ): NavDirections = ActionCategoriesFragmentToAuctionResultFragment(bidState)

    fun actionCategoriesFragmentToCreateAuctionGraph(useDraft: Boolean = false): NavDirections =
        ActionCategoriesFragmentToCreateAuctionGraph(useDraft)
  }
}
