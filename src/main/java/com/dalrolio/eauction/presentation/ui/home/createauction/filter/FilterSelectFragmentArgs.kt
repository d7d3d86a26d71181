/*
 * Carries the arguments that a filter-selection screen receives through navigation: a title and a
 * subtitle with text defaults, a required filter type and a relist flag. toBundle writes these
 * values under fixed string keys, and fromBundle reads the same keys back. Both methods must use
 * matching key strings, or a title, subtitle or relist value falls back to its default when read.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalrolio.eauction.domain.entities.FilterType
import java.io.Serializable

data class FilterSelectFragmentArgs(
    val title: String = "Title",
    val subTitle: String = "Subtitle",
    val type: FilterType,
    val relist: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("subTitle", this.subTitle)
        // The check runs on the declared class rather than on the value, so every instance takes
        // the same branch. Java enums are Serializable and take the second branch.
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(FilterType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("relist", this.relist)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterSelectFragmentArgs {
            // The class loader is set first so the bundle can unparcel the app-defined filter type
            // that is read below.
            bundle.classLoader = FilterSelectFragmentArgs::class.java.classLoader
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to the constructor's default, but a key that is present
                // with a null value throws.
                __title = "Title"
            }

            val __subTitle: String?
            if (bundle.containsKey("subTitle")) {
                __subTitle = bundle.getString("subTitle")
                if (__subTitle == null) {
                    throw IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                __subTitle = "Subtitle"
            }

            val __type: FilterType?
            if (bundle.containsKey("type")) {
                if (!Parcelable::class.java.isAssignableFrom(FilterType::class.java) && !Serializable::class.java.isAssignableFrom(
                        FilterType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(FilterType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Bundle.get returns an untyped object, so the value is cast back here. A value of
                // a different class fails with a ClassCastException.
                __type = bundle.get("type") as FilterType?
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Unlike the other arguments, type has no default, so a bundle without it can't
                // produce arguments.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            return FilterSelectFragmentArgs(__title, __subTitle, __type,
                if (bundle.containsKey("relist")) bundle.getBoolean("relist") else false)
        }
    }
}
