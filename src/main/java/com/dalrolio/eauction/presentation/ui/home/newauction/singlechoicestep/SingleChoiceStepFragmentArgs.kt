/*
 * Navigation arguments for the single-choice step: an order number and a Step, written to and read
 * from a Bundle under the keys "order" and "step". toBundle and fromBundle share these keys and
 * defaults, so a missing key reads back as 27 or Step.Delivery.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import java.io.Serializable

data class SingleChoiceStepFragmentArgs(
    val order: Int = 27,
    val step: Step = Step.Delivery
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("order", this.order)
        // Step is stored as Parcelable if its class implements that, otherwise as Serializable. If
        // it is neither, no "step" entry is written, and fromBundle then returns Step.Delivery.
        if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
            result.putParcelable("step", this.step as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
            result.putSerializable("step", this.step as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleChoiceStepFragmentArgs {
            // The class loader is set before any read so that a parcelled Step can be rebuilt with
            // this class's loader.
            bundle.classLoader = SingleChoiceStepFragmentArgs::class.java.classLoader
            val order: Int
            if (bundle.containsKey("order")) {
                order = bundle.getInt("order")
            } else {
                order = 27
            }
            val step: Step
            if (bundle.containsKey("step")) {
                // This checks the Step class itself, not the stored value, and rejects reading
                // when Step could never have been put in a Bundle.
                if (!Parcelable::class.java.isAssignableFrom(Step::class.java) && !Serializable::class.java.isAssignableFrom(
                        Step::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Step::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null throws rather than falling back to the default. A
                // non-Step value fails the cast with a ClassCastException.
                step = bundle.get("step") as Step?
                    ?: throw IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.")
            } else {
                step = Step.Delivery
            }
            return SingleChoiceStepFragmentArgs(order, step)
        }
    }
}
