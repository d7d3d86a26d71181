/*
 * Packs the terms step's two navigation arguments into a Bundle and reads them back: an int order
 * and a Step. toBundle writes them under the keys "order" and "step". fromBundle falls back to 32
 * and Step.Terms for any missing key. The step is stored as Parcelable or Serializable, depending
 * on which interface Step implements, and a stored null is rejected.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.termsstep

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import java.io.Serializable

data class TermsStepFragmentArgs(
    val order: Int = 32,
    val step: Step = Step.Terms
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("order", this.order)
        // If Step implements neither interface, no "step" entry is written, so fromBundle later
        // returns the default Step.Terms.
        if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
            result.putParcelable("step", this.step as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
            result.putSerializable("step", this.step as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsStepFragmentArgs {
            // The class loader must be set before reading so the Bundle can unmarshal the stored
            // Step value.
            bundle.classLoader = TermsStepFragmentArgs::class.java.classLoader
            val __order : Int
            if (bundle.containsKey("order")) {
                __order = bundle.getInt("order")
            } else {
                __order = 32
            }
            val __step : Step?
            if (bundle.containsKey("step")) {
                if (Parcelable::class.java.isAssignableFrom(Step::class.java) ||
                        Serializable::class.java.isAssignableFrom(Step::class.java)) {
                    // A present key holding null reaches the check below and throws, rather than
                    // silently using the default.
                    __step = bundle.get("step") as Step?
                    if (__step == null) {
                        throw IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Step::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __step = Step.Terms
            }
            return TermsStepFragmentArgs(__order, __step)
        }
    }
}
