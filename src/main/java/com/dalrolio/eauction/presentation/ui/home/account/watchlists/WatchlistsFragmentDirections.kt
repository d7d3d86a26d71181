/*
 * Builds the navigation action from the watchlists screen to the search result graph and packs its
 * arguments into a Bundle. The private constructor leaves the companion factory as the only entry
 * point, and it fills in defaults of SortType.NONE and catId "0". The returned private data class
 * gives the action id and builds a fresh Bundle whenever its arguments are asked for.
 */
package com.dalrolio.eauction.presentation.ui.home.account.watchlists

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalrolio.eauction.domain.entities.SortType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.ui.home.search.searchresult.SearchResultType
import java.io.Serializable

class WatchlistsFragmentDirections private constructor() {
  companion object {
    fun actionWatchlistsFragmentToSearchResultGraph(
      searchType: SearchResultType,
      sortType: SortType = SortType.NONE,
      catId: String = "0"
    ): NavDirections =
        ActionWatchlistsFragmentToSearchResultGraph(searchType, sortType, catId)
  }

  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ActionWatchlistsFragmentToSearchResultGraph(
    val searchType: SearchResultType,
    val sortType: SortType = SortType.NONE,
    val catId: String = "0"
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_watchlistsFragment_to_searchResultGraph

    /**
     * Types are checked by reflection at run time, so whichever of Parcelable or Serializable a
     * type implements decides how it is stored, and enums take the Serializable branch.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchResultType::class.java)) {
          val __parcelableSearchType = this.searchType as Parcelable
          result.putParcelable("searchType", __parcelableSearchType)
        } else if (Serializable::class.java.isAssignableFrom(SearchResultType::class.java)) {
          val __serializableSearchType = this.searchType as Serializable
          result.putSerializable("searchType", __serializableSearchType)
        } else {
          // searchType is required, so a type that is neither Parcelable nor Serializable fails
          // here when the bundle is built.
          throw UnsupportedOperationException(SearchResultType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike searchType, a sortType that fits neither branch is left out of the bundle without
        // an error.
        if (Parcelable::class.java.isAssignableFrom(SortType::class.java)) {
          val __parcelableSortType = this.sortType as Parcelable
          result.putParcelable("sortType", __parcelableSortType)
        } else if (Serializable::class.java.isAssignableFrom(SortType::class.java)) {
          val __serializableSortType = this.sortType as Serializable
          result.putSerializable("sortType", __serializableSortType)
        }
        // These bundle keys must match the argument names declared for the destination, which
        // reads the type as the string "type".
        result.putString("type", this.searchType.category)
        // With the defaults, a call that passes only a search type gives a bundle holding
        // searchType, sortType NONE, type, and catId "0".
        result.putString("catId", this.catId)
        return result
      }
  }
}
