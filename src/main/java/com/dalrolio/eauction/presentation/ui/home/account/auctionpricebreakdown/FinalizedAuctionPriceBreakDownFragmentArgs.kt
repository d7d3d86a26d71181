/*
 * Holds the navigation arguments for FinalizedAuctionPriceBreakDownFragment, an order number and a
 * Step, and converts them to and from a Bundle under the keys "order" and "step". Missing keys
 * fall back to the same defaults as the constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.account.auctionpricebreakdown

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dalrolio.eauction.presentation.ui.home.newauction.Step

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class FinalizedAuctionPriceBreakDownFragmentArgs(
    val order: Int = 4,
    val step: Step = Step.PriceBreakDown
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("order", this.order)
        // The Step class is checked at run time to choose putParcelable or putSerializable; if it
        // is neither, step is left out and fromBundle then yields the default.
        if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
            result.putParcelable("step", this.step as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
            result.putSerializable("step", this.step as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinalizedAuctionPriceBreakDownFragmentArgs {
            // Set before reading so that a Parcelable Step can be rebuilt with this class's
            // loader.
            bundle.classLoader =
                    FinalizedAuctionPriceBreakDownFragmentArgs::class.java.classLoader
            val __order : Int = if (bundle.containsKey("order")) {
                bundle.getInt("order")
            } else {
                4
            }
            val __step : Step
            if (bundle.containsKey("step")) {
                if (Parcelable::class.java.isAssignableFrom(Step::class.java) ||
                    Serializable::class.java.isAssignableFrom(Step::class.java)) {
                    // A step key that is present but holds null throws IllegalArgumentException
                    // instead of falling back to the default.
                    __step = bundle.get("step") as Step? ?:
                    throw IllegalArgumentException("Argument \"step\" is marked as" +
                            " non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Step::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                __step = Step.PriceBreakDown
            }
            return FinalizedAuctionPriceBreakDownFragmentArgs(__order, __step)
        }
    }
}
