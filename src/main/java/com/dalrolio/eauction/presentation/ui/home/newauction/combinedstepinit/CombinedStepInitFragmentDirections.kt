/*
 * Builds NavDirections for three navigation actions, each pairing an R.id action id with an order
 * and a Step in a Bundle. The outer constructor and the action classes are private, so callers can
 * only get these objects through the companion factory methods. The defaults differ by action: the
 * MilDesc and make actions use order 2 with Step.Make, and the model action uses order 3 with
 * Step.Model. Each action writes the same "order" and "step" keys that
 * CombinedStepInitFragmentArgs reads.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.combinedstepinit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import java.io.Serializable

class CombinedStepInitFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal order and step compare as equal.
     */
    private data class ActionCombinedToMilDesc(
        val order: Int = 2,
        val step: Step = Step.Make
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_combinedToMilDesc

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("order", this.order)
            // Uses the same Parcelable-then-Serializable choice as
            // CombinedStepInitFragmentArgs.toBundle. If Step is neither, the bundle holds only
            // "order".
            if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
                result.putParcelable("step", this.step as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
                result.putSerializable("step", this.step as Serializable)
            }
            return result
        }
    }

    private data class ActionChooseMake(
        val order: Int = 2,
        val step: Step = Step.Make
    ) : NavDirections {
        /**
         * This is the action id that navigation uses to pick the destination.
         */
        override fun getActionId(): Int = R.id.action_chooseMake

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("order", this.order)
            if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
                result.putParcelable("step", this.step as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
                result.putSerializable("step", this.step as Serializable)
            }

            return result
        }
    }

    private data class ActionChooseModel(
        val order: Int = 3,
        val step: Step = Step.Model
    ) : NavDirections {
        /**
         * Unlike the other two actions, this one defaults to order 3 and Step.Model.
         */
        override fun getActionId(): Int = R.id.action_chooseModel

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("order", this.order)
            if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
                result.putParcelable("step", this.step as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
                result.putSerializable("step", this.step as Serializable)
            }

            return result
        }
    }

    companion object {
        /**
         * The defaults match the private class defaults, so actionCombinedToMilDesc() gives order
         * 2 and Step.Make.
         */
        fun actionCombinedToMilDesc(order: Int = 2, step: Step = Step.Make): NavDirections =
            ActionCombinedToMilDesc(order, step)

        fun actionChooseMake(order: Int = 2, step: Step = Step.Make): NavDirections =
            ActionChooseMake(order, step)

        /**
         * For example, actionChooseModel(order = 5) keeps Step.Model and writes 5 under "order".
         */
        fun actionChooseModel(order: Int = 3, step: Step = Step.Model): NavDirections =
            ActionChooseModel(order, step)
    }
}
