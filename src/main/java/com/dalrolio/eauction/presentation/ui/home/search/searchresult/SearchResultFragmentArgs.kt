/*
 * Holds the search-result screen's navigation arguments and converts them to and from a Bundle
 * under the keys "type", "sortType", "catId" and "brandId". toBundle writes every field, and
 * fromBundle reads them back. In fromBundle, a missing key falls back to the constructor default,
 * while a key that is present but holds null is rejected for each non-null field. So an empty
 * bundle yields ("search", SortType.NONE, "0", null).
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchresult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalrolio.eauction.domain.entities.SortType
import java.io.Serializable

data class SearchResultFragmentArgs(
    val type: String = "search",
    val sortType: SortType = SortType.NONE,
    val catId: String = "0",
    val brandId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        // The sort type can only be stored as a Parcelable or a Serializable, so the runtime check
        // picks the matching put. If SortType is neither, no "sortType" entry is written, and
        // fromBundle then falls back to NONE.
        if (Parcelable::class.java.isAssignableFrom(SortType::class.java)) {
            result.putParcelable("sortType", this.sortType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SortType::class.java)) {
            result.putSerializable("sortType", this.sortType as Serializable)
        }
        result.putString("catId", this.catId)
        result.putString("brandId", this.brandId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
            // The bundle uses this class's loader so that app-defined Parcelable or Serializable
            // values can be resolved when they are read.
            bundle.classLoader = SearchResultFragmentArgs::class.java.classLoader
            // A missing "type" key gives "search", but a "type" key mapped to null throws
            // IllegalArgumentException instead of using the default.
            val __type: String = if (bundle.containsKey("type")) {
                val __typeTmp = bundle.getString("type")
                if (__typeTmp != null) {
                    __typeTmp
                } else {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                "search"
            }
            val __sortType: SortType
            if (bundle.containsKey("sortType")) {
                // The bundle cannot hold a value that is neither Parcelable nor Serializable, so
                // reading "sortType" is refused outright in that case.
                if (!Parcelable::class.java.isAssignableFrom(SortType::class.java)
                    && !Serializable::class.java.isAssignableFrom(SortType::class.java)
                ) {
                    throw UnsupportedOperationException(SortType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The generic get followed by a nullable cast accepts whichever of the two storage
                // forms toBundle used.
                val __sortTypeTmp = bundle.get("sortType") as SortType?
                if (__sortTypeTmp != null) {
                    __sortType = __sortTypeTmp
                } else {
                    throw IllegalArgumentException("Argument \"sortType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __sortType = SortType.NONE
            }
            val __catId: String
            if (bundle.containsKey("catId")) {
                // For example, a bundle whose "catId" maps to null throws, while a bundle with no
                // "catId" key gives "0".
                __catId = bundle.getString("catId") ?: throw IllegalArgumentException("Argument \"catId\" is marked as non-null but was passed a null value.")
            } else {
                __catId = "0"
            }
            // brandId is the only nullable argument, so both a missing key and a stored null give
            // null here.
            val __brandId: String? = if (bundle.containsKey("brandId")) {
                bundle.getString("brandId")
            } else {
                null
            }
            return SearchResultFragmentArgs(__type, __sortType, __catId, __brandId)
        }
    }
}
