/*
 * Carries the order number and step for the delivery-method screen as navigation arguments, and
 * converts them to and from a Bundle. toBundle writes "order" as an int and writes "step" as a
 * Parcelable or a Serializable, depending on which interface Step's class implements. fromBundle
 * reads the same keys back and falls back to 29 and Step.DeliveryMethod when a key is absent.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dalrolio.eauction.presentation.ui.home.newauction.Step

import java.io.Serializable

data class DeliveryMethodStepFragmentArgs(
    val order: Int = 29,
    val step: Step = Step.DeliveryMethod
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("order", this.order)
        // The check is made on the Step class rather than on the instance, so every value takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
            result.putParcelable("step", this.step as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
            result.putSerializable("step", this.step as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryMethodStepFragmentArgs {
            // Setting the class loader before any read lets the bundle rebuild the stored step
            // with this app's classes.
            bundle.classLoader = DeliveryMethodStepFragmentArgs::class.java.classLoader
            val __order : Int
            if (bundle.containsKey("order")) {
                __order = bundle.getInt("order")
            } else {
                __order = 29
            }
            val __step : Step
            if (bundle.containsKey("step")) {
                if (Parcelable::class.java.isAssignableFrom(Step::class.java) ||
                    Serializable::class.java.isAssignableFrom(Step::class.java)) {
                    // A key that is present but holds null throws here instead of using the
                    // default. For example, a bundle with "step" mapped to null fails, while a
                    // bundle without the key gets Step.DeliveryMethod.
                    __step = bundle.get("step") as Step?
                            ?: throw IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Step::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __step = Step.DeliveryMethod
            }
            return DeliveryMethodStepFragmentArgs(__order , __step)
        }
    }
}
