/*
 * Validates a phone number typed into a text input layout as a form validation rule, failing on
 * short input or a missing country prefix. Its failure message reuses the required-field
 * translation.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw

import com.afollestad.vvalidator.assertion.Assertion
import com.google.android.material.textfield.TextInputLayout
import com.dalrolio.eauction.presentation.nstack.Translation

internal object PhoneNumberAssertion : Assertion<TextInputLayout,FieldNotEmptyAssertion>() {

     // Valid numbers have at least 13 characters (spaces ignored) and start with +966 or 00966
     override fun isValid(view: TextInputLayout): Boolean {
       val regionCode=String.format("+966")
       val regionCode2=String.format("00966")
          view.editText?.text?.let {
               val num = it.toString().replace(" ","")
               // Example: "+966 5 1234 567" strips to 12 characters, so it fails.
               if(num.length < 13) return false
               // The prefix test uses the unstripped text, so a leading space fails it; with no
               // edit text the rule passes.
               if(!it.startsWith(regionCode) && !it.startsWith(regionCode2)) return false
          }
          return true
     }

     override fun defaultDescription(): String {
          return Translation.error.fieldIsRequired !!
     }
}
