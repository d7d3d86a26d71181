/*
 * Packs a title, subtitle and FilterType into a Bundle and rebuilds them from one, so the filter
 * detail screen can receive its arguments through navigation. toBundle and fromBundle use the same
 * three keys, and fromBundle fills in the constructor's defaults for any key that is absent.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filterdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalrolio.eauction.domain.entities.FilterType
import java.io.Serializable

data class FilterDetailFragmentArgs(
    val title: String = "Title", val subTitle: String = "Subtitle", val type: FilterType = FilterType.Make
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("subTitle", this.subTitle)
        // FilterType is stored through whichever of Parcelable or Serializable its class
        // implements, checked in that order; if it implements neither, no "type" key is written
        // and fromBundle falls back to Make.
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterDetailFragmentArgs {
            // Uses this class's loader so that parcelled or serialized app types in the bundle can
            // be resolved when they are read.
            bundle.classLoader = FilterDetailFragmentArgs::class.java.classLoader
            val __title: String
            // A key that is present with a null value is rejected rather than defaulted; only an
            // absent key gets "Title", and the other two arguments follow the same rule.
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = "Title"
            }
            val __subTitle: String
            if (bundle.containsKey("subTitle")) {
                __subTitle = bundle.getString("subTitle") ?: throw IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.")
            } else {
                __subTitle = "Subtitle"
            }
            val __type: FilterType
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(FilterType::class.java) || Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                    __type = bundle.get("type") as FilterType? ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FilterType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = FilterType.Make
            }
            return FilterDetailFragmentArgs(__title, __subTitle, __type)
        }
    }
}
