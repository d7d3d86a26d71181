/*
 * Carries one navigation argument, order, to and from a Bundle under the key "order". Both the
 * constructor and fromBundle fall back to 32 when no value is given.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.terms

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateTermsStepFragmentArgs(
  val order: Int = 32
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("order", this.order)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateTermsStepFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = CreateTermsStepFragmentArgs::class.java.classLoader
      val __order : Int
      // A missing key yields 32, which matches the constructor default, so both ways of building
      // the args agree.
      if (bundle.containsKey("order")) {
        __order = bundle.getInt("order")
      } else {
        __order = 32
      }
      return CreateTermsStepFragmentArgs(__order)
    }
  }
}
