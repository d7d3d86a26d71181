/*
 * Turns the select location step's arguments, its order in the flow and its Step, into a Bundle
 * and back. toBundle writes the keys "order" and "step" and fromBundle reads them, so a change to
 * one method needs the same change in the other. For example, a bundle holding only "order" = 3
 * gives (3, Step.Map).
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import java.io.Serializable

/**
 * Arguments for the select location step. A missing key falls back to order 28 and Step.Map, the same
 * defaults as the constructor.
 */
data class SelectLocationFragmentArgs(
    val order: Int = 28,
    val step: Step = Step.Map
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("order", this.order)
        if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
            result.putParcelable("step", this.step as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
            result.putSerializable("step", this.step as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SelectLocationFragmentArgs {
            // The class loader is set before any read so that a Step stored as Parcelable or
            // Serializable can be rebuilt from this app's classes.
            bundle.classLoader = SelectLocationFragmentArgs::class.java.classLoader
            val __order : Int
            if (bundle.containsKey("order")) {
                __order = bundle.getInt("order")
            } else {
                __order = 28
            }
            val __step : Step?
            if (bundle.containsKey("step")) {
                if (Parcelable::class.java.isAssignableFrom(Step::class.java) ||
                        Serializable::class.java.isAssignableFrom(Step::class.java)) {
                    // A "step" key that is present but holds null throws below instead of falling
                    // back to Step.Map; a value of another type fails the cast.
                    __step = bundle.get("step") as Step?
                    if (__step == null) {
                        throw IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Step::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __step = Step.Map
            }
            return SelectLocationFragmentArgs(__order, __step)
        }
    }
}
