/*
 * Builds the navigation action from the filter screen to the filter detail screen. Callers obtain
 * a NavDirections only through the companion factory. The private data class pairs the action id
 * with a Bundle holding title, subTitle and type.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filter

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.R

import java.io.Serializable

class FilterFragmentDirections private constructor() {
    private data class ActionFilterFragmentToFilterDetailFragment(
        val title: String = "Title",
        val subTitle: String = "Subtitle",
        val type: FilterType
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_filterFragment_to_filterDetailFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("subTitle", this.subTitle)
                // Unlike FilterFragmentArgs.toBundle, a type that is neither Parcelable nor
                // Serializable throws here instead of being left out.
                if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(FilterType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        /**
         * The title and subTitle default to "Title" and "Subtitle", but type has no default and
         * must always be passed.
         */
        fun actionFilterFragmentToFilterDetailFragment(
            title: String = "Title",
            subTitle: String = "Subtitle",
            type: FilterType
        ): NavDirections {
            return ActionFilterFragmentToFilterDetailFragment(title, subTitle, type)
        }
    }
}
