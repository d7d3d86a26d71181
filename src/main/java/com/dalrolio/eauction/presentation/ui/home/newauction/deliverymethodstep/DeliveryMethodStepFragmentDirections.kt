/*
 * Builds the navigation action that leads from the delivery-method step to the verify step. The
 * companion's factory wraps order and step, which default to 30 and Step.Verify, in a private
 * NavDirections. Its action id picks the route, and its Bundle is written with the same "order"
 * and "step" keys and encoding as DeliveryMethodStepFragmentArgs.toBundle.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.ui.home.newauction.Step

import java.io.Serializable

class DeliveryMethodStepFragmentDirections private constructor() {
  companion object {
    fun actionDeliveryMethodStepToVerifyStepFragment(order: Int = 30, step: Step =
        Step.Verify): NavDirections = ActionDeliveryMethodStepToVerifyStepFragment(order, step)
  }

  private data class ActionDeliveryMethodStepToVerifyStepFragment(
    val order: Int = 30,
    val step: Step = Step.Verify
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_deliveryMethodStep_to_verifyStepFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("order", this.order)
      // Step is stored as a Parcelable when its class implements Parcelable, and otherwise as a
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(Step::class.java)) {
        result.putParcelable("step", this.step as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Step::class.java)) {
        result.putSerializable("step", this.step as Serializable)
      }
      return result
    }
  }
}
