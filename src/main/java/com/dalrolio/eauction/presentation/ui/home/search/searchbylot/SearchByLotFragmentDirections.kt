/*
 * Builds the navigation action from the search-by-lot screen to the auction detail screen. The
 * private constructor leaves the companion factory as the only way to get one, and the action
 * carries the auction id as a string under the "auctionId" key.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchbylot

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class SearchByLotFragmentDirections private constructor() {
  companion object {
    fun actionSearchByLotFragmentToAuctionDetailFragment(auctionId: String = "0L"):
        NavDirections = ActionSearchByLotFragmentToAuctionDetailFragment(auctionId)
  }

  private data class ActionSearchByLotFragmentToAuctionDetailFragment(
    val auctionId: String = "0L"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchByLotFragment_to_auctionDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("auctionId", this.auctionId)
      return result
    }
  }
}
