/*
 * Builds the two navigation actions that leave this step, toward selectLocationFragment2 and
 * toward verifyStepFragment. Each action carries an order number and a Step, using the same keys
 * and storage rules as SingleChoiceStepFragmentArgs.toBundle. The constructor and action classes
 * are private, so callers get actions only as NavDirections from the companion functions. Each
 * action pairs a fixed action id with its Bundle, and the defaults differ by target: 28 with
 * Step.Map, and 30 with Step.Verify.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import java.io.Serializable

class SingleChoiceStepFragmentDirections private constructor() {
    private data class ActionDeliveryStepFragmentToSelectLocationFragment2(
        val order: Int = 28,
        val step: Step = Step.Map
    ) : NavDirections {
        override fun getActionId() = R.id.action_deliveryStepFragment_to_selectLocationFragment2

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("order", this.order)
                // Step is stored as Parcelable first, then as Serializable. If Step is neither,
                // the Bundle holds only "order".
                if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
                    result.putParcelable("step", this.step as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
                    result.putSerializable("step", this.step as Serializable)
                }
                return result
            }
    }

    private data class ActionDeliveryStepFragmentToVerifyStepFragment(
        val order: Int = 30,
        val step: Step = Step.Verify
    ) : NavDirections {
        override fun getActionId() = R.id.action_deliveryStepFragment_to_verifyStepFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("order", this.order)
                // Same storage choice as the location action, so both targets receive the argument
                // in one format.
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
         * These defaults match the action class, so a call with no arguments sends order 28 and
         * Step.Map.
         */
        fun actionDeliveryStepFragmentToSelectLocationFragment2(
            order: Int = 28,
            step: Step = Step.Map
        ): NavDirections =
            ActionDeliveryStepFragmentToSelectLocationFragment2(order, step)

        /**
         * A call with no arguments sends order 30 and Step.Verify.
         */
        fun actionDeliveryStepFragmentToVerifyStepFragment(
            order: Int = 30,
            step: Step = Step.Verify
        ): NavDirections = ActionDeliveryStepFragmentToVerifyStepFragment(order, step)
    }
}
