/*
 * Holds the sort screen's two navigation arguments and converts them to and from a Bundle.
 * toBundle stores each value under its key: as a Parcelable if the type implements that interface,
 * otherwise as a Serializable. fromBundle reads the same keys back. It falls back to NEWEST and
 * SEARCH when a key is absent. It throws when a key is present but holds null, or when the type
 * supports neither form.
 */
package com.dalrolio.eauction.presentation.ui.home.search.sort

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalrolio.eauction.domain.entities.SortType
import com.dalrolio.eauction.presentation.ui.home.search.searchresult.SearchResultType
import java.io.Serializable

data class SortFragmentArgs(
  val selectedSortType: SortType = com.dalrolio.eauction.domain.entities.SortType.NEWEST,
  val type: SearchResultType = SearchResultType.SEARCH
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If a type implemented neither interface, its key would be left out, and fromBundle would
    // then return the default for it.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SortFragmentArgs {
      // Sets the class loader so the Bundle can rebuild app-defined classes when it unparcels its
      // contents.
      bundle.classLoader = SortFragmentArgs::class.java.classLoader
      val __selectedSortType : SortType?
      if (bundle.containsKey("selectedSortType")) {
        if (Parcelable::class.java.isAssignableFrom(SortType::class.java) ||
            Serializable::class.java.isAssignableFrom(SortType::class.java)) {
          // A value of another type makes this cast throw ClassCastException, and a stored null is
          // rejected just below.
          __selectedSortType = bundle.get("selectedSortType") as SortType?
          if (__selectedSortType == null) {
            throw IllegalArgumentException("Argument \"selectedSortType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SortType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is not an error: the declared default is used, matching the constructor
        // default.
        __selectedSortType = com.dalrolio.eauction.domain.entities.SortType.NEWEST
      }
      val __type : SearchResultType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(SearchResultType::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchResultType::class.java)) {
          __type = bundle.get("type") as SearchResultType?
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SearchResultType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = SearchResultType.SEARCH
      }
      // Both values are non-null here, because each branch either assigned one or threw.
      return SortFragmentArgs(__selectedSortType, __type)
    }
  }
}
