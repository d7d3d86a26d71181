/*
 * Builds the navigation actions that lead from the search-result screen to the filter,
 * auction-detail and sort screens. Each private data class implements NavDirections by pairing a
 * fixed action id from R with a Bundle of its arguments. The companion factories are the only way
 * in, and each returns the action typed as NavDirections. Enum-like arguments go into the Bundle
 * as Parcelable or Serializable, depending on what their class implements at runtime.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchresult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.SortType
import com.dalrolio.eauction.presentation.R
import java.io.Serializable

class SearchResultFragmentDirections private constructor() {
    /**
     * This action carries the search type, the filter kind and a numeric category id to the filter
     * screen.
     */
    private data class ActionSearchResultFragmentToFilterFragment(
        val searchType: SearchResultType = SearchResultType.SEARCH,
        val type: FilterType = FilterType.Make,
        val catId: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchResultFragment_to_filterFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // If SearchResultType were neither Parcelable nor Serializable, "searchType" would
            // simply be left out of the bundle. The same applies to "type" below.
            if (Parcelable::class.java.isAssignableFrom(SearchResultType::class.java)) {
                result.putParcelable("searchType", this.searchType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchResultType::class.java)) {
                result.putSerializable("searchType", this.searchType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            }
            // Unlike the search-result arguments, where catId is a String, this action stores
            // catId with putInt. The receiving side must therefore read it as an Int.
            result.putInt("catId", this.catId)
            return result
        }
    }

    /**
     * The default auction id is the literal string "0L", and it goes into the bundle unchanged as
     * a String.
     */
    private data class ActionSearchResultFragmentToAuctionDetailFragment(val auctionId: String =
            "0L") : NavDirections {
        override fun getActionId(): Int = R.id.action_searchResultFragment_to_auctionDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("auctionId", this.auctionId)
            return result
        }
    }

    /**
     * This action tells the sort screen which sort type is currently selected and which kind of
     * listing is being sorted. Here "type" is a SearchResultType, not the String "type" used in
     * the search-result arguments.
     */
    private data class ActionSearchResultFragmentToSortFragment(
        val selectedSortType: SortType = SortType.NEWEST,
        val type: SearchResultType = SearchResultType.SEARCH
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchResultFragment_to_sortFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SortType::class.java)) {
                result.putParcelable("selectedSortType", this.selectedSortType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SortType::class.java)) {
                result.putSerializable("selectedSortType", this.selectedSortType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(SearchResultType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchResultType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            }
            return result
        }
    }

    /**
     * Each factory's defaults mirror its data class's defaults. For example,
     * actionSearchResultFragmentToSortFragment() with no arguments sends NEWEST together with
     * SEARCH.
     */
    companion object {
        fun actionSearchResultFragmentToFilterFragment(
            searchType: SearchResultType = SearchResultType.SEARCH,
            type: FilterType = FilterType.Make,
            catId: Int = 0
        ): NavDirections = ActionSearchResultFragmentToFilterFragment(searchType, type, catId)

        fun actionSearchResultFragmentToAuctionDetailFragment(auctionId: String = "0L"): NavDirections
                = ActionSearchResultFragmentToAuctionDetailFragment(auctionId)

        fun actionSearchResultFragmentToSortFragment(
            selectedSortType: SortType = SortType.NEWEST,
            type: SearchResultType = SearchResultType.SEARCH
        ): NavDirections = ActionSearchResultFragmentToSortFragment(selectedSortType, type)
    }
}
