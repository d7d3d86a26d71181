/*
 * Carries the filter screen's navigation arguments (search type, filter type and category id) to
 * and from a Bundle. toBundle writes each value under a fixed key, and fromBundle reads the same
 * keys back. Any key that is absent falls back to SEARCH, Make or 0, the same defaults the
 * constructor uses. The key strings in both methods must therefore stay identical.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filter

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.ui.home.search.searchresult.SearchResultType

import java.io.Serializable

data class FilterFragmentArgs(
    val searchType: SearchResultType = SearchResultType.SEARCH,
    val type: FilterType = FilterType.Make,
    val catId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the type is neither Parcelable nor Serializable, no "searchType" entry is written,
        // and fromBundle then yields the SEARCH default instead of failing.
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

        result.putInt("catId", this.catId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterFragmentArgs {
            var searchType: SearchResultType

            // The class loader is set before any read so the bundle can rebuild the app's own
            // Parcelable classes when it came from another process.
            bundle.setClassLoader(FilterFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("searchType")) {
                if (!Parcelable::class.java.isAssignableFrom(SearchResultType::class.java) && !Serializable::class.java.isAssignableFrom(
                        SearchResultType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SearchResultType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present with a null value is rejected, unlike a missing key, which
                // takes the default. The cast throws ClassCastException if a value of another type
                // is stored.
                searchType =
                    bundle.get("searchType") as SearchResultType? ?: throw IllegalArgumentException(
                        "Argument \"searchType\" is marked as non-null but was passed a null value."
                    )
            } else {
                searchType = SearchResultType.SEARCH
            }

            val type: FilterType

            if (bundle.containsKey("type")) {
                if (!Parcelable::class.java.isAssignableFrom(FilterType::class.java) && !Serializable::class.java.isAssignableFrom(
                        FilterType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(FilterType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The same rule applies here: a null stored under "type" throws, and a missing
                // "type" key gives Make.
                type =
                    bundle.get("type") as FilterType? ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                type = FilterType.Make
            }

            val catId: Int
            if (bundle.containsKey("catId")) {
                // The catId value is a primitive, so only its absence matters; for example, a
                // bundle without "catId" gives 0.
                catId = bundle.getInt("catId")
            } else {
                catId = 0
            }

            return FilterFragmentArgs(searchType, type, catId)
        }
    }
}
