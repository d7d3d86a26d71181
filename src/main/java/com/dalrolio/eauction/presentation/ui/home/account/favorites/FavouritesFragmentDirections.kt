/*
 * Creates the navigation action from the favourites screen to the auction detail graph, putting
 * the auction id into the argument Bundle under the key auctionId. Callers get it only through the
 * companion factory, which uses the declared default string when no id is given.
 */
package com.dalrolio.eauction.presentation.ui.home.account.favorites

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

class FavouritesFragmentDirections private constructor() {
  private data class ActionFavoritesFragmentToAuctionDetailGraph(
    public val auctionId: String = "0L"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_favoritesFragment_to_auctionDetailGraph

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("auctionId", this.auctionId)
      return result
    }
  }

  companion object {
    public fun actionFavoritesFragmentToAuctionDetailGraph(auctionId: String = "0L"): NavDirections
        = ActionFavoritesFragmentToAuctionDetailGraph(auctionId)

  }
}
