/*
 * Navigation actions that leave the search screen, exposed only through companion factories that
 * return NavDirections. Each action pairs a nav graph action id with a Bundle of arguments. The
 * two actions with arguments are private data classes whose defaults match those of their
 * factories. The other two use ActionOnlyNavDirections, which carries no arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.SortType
import com.dalrolio.eauction.presentation.R
import java.io.Serializable

class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToFilterDetailFragment(
    val title: String = "Title",
    val subTitle: String = "Subtitle",
    val type: FilterType = FilterType.Make
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_filterDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Bundle keys must match the argument names the filter detail destination reads.
        result.putString("title", this.title)
        result.putString("subTitle", this.subTitle)
        // The type goes in as Parcelable if FilterType implements it, otherwise as Serializable.
        // If it is neither, no "type" key is written, and the destination must use its own
        // default.
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  private data class ActionSearchFragmentToSearchResultFragment(
    val type: String = "search",
    val sortType: SortType = SortType.NONE,
    val catId: String = "0"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_searchResultFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        // The same Parcelable-then-Serializable choice as for FilterType applies, with
        // SortType.NONE sent when the caller passes nothing.
        if (Parcelable::class.java.isAssignableFrom(SortType::class.java)) {
          result.putParcelable("sortType", this.sortType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SortType::class.java)) {
          result.putSerializable("sortType", this.sortType as Serializable)
        }
        // The category id travels as a string, defaulting to "0".
        result.putString("catId", this.catId)
        return result
      }
  }

  companion object {
    fun actionSearchFragmentToFilterDetailFragment(
      title: String = "Title",
      subTitle: String = "Subtitle",
      type: FilterType = FilterType.Make
    ): NavDirections = ActionSearchFragmentToFilterDetailFragment(title, subTitle, type)

    fun actionSearchFragmentToSearchResultFragment(
      type: String = "search",
      sortType: SortType = SortType.NONE,
      catId: String = "0"
    ): NavDirections = ActionSearchFragmentToSearchResultFragment(type, sortType, catId)

    /**
     * These actions have no arguments, so only the action id is needed.
     */
    fun actionSearchFragmentToSearchByLotFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_searchByLotFragment)

    fun actionSearchFragmentToSearchLocationMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_searchLocationMapFragment)
  }
}
