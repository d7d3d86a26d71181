/*
 * Validation rule for a TextInputLayout that fails when its edit text is missing, empty or only
 * whitespace, and reports the translated required-field message.
 */
package com.dalrolio.eauction.presentation.ui.home.account.personalsettings

import com.afollestad.vvalidator.assertion.Assertion
import com.google.android.material.textfield.TextInputLayout
import com.dalrolio.eauction.presentation.nstack.Translation

object NotEmptyAssertion : Assertion<TextInputLayout, NotEmptyAssertion>() {
    override fun defaultDescription(): String = Translation.error.fieldIsRequired!!

    override fun isValid(view: TextInputLayout): Boolean = !view.editText?.text.isNullOrBlank()
}
