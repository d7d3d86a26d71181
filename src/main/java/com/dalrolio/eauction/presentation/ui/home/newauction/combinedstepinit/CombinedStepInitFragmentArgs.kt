/*
 * Carries the navigation arguments for the combined initial step, an order number and a Step, to
 * and from an Android Bundle. toBundle writes them under the keys "order" and "step", and
 * fromBundle reads them back. When a key is absent, fromBundle falls back to 1 and
 * Step.CombinedInit.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.combinedstepinit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import java.io.Serializable

data class CombinedStepInitFragmentArgs(
    val order: Int = 1,
    val step: Step = Step.CombinedInit
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("order", this.order)
        // Step is stored as Parcelable if its class implements that, otherwise as Serializable. If
        // it is neither, "step" is left out, and fromBundle then gives Step.CombinedInit.
        if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
            result.putParcelable("step", this.step as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
            result.putSerializable("step", this.step as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CombinedStepInitFragmentArgs {
            // The class loader is set before any read so that the bundle can rebuild the stored
            // Step object.
            bundle.classLoader = CombinedStepInitFragmentArgs::class.java.classLoader
            val order: Int
            if (bundle.containsKey("order")) {
                order = bundle.getInt("order")
            } else {
                order = 1
            }

            val step: Step
            if (bundle.containsKey("step")) {
                // A "step" key that is present fails here when Step can be neither parcelled nor
                // serialized.
                if (!Parcelable::class.java.isAssignableFrom(Step::class.java) && !Serializable::class.java.isAssignableFrom(
                        Step::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Step::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A "step" key that holds null throws here because step cannot be null, while a
                // value of another type fails the cast.
                step = bundle.get("step") as Step?
                    ?: throw IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.")
            } else {
                step = Step.CombinedInit
            }

            return CombinedStepInitFragmentArgs(order, step)
        }
    }
}
