/*
 * Checks that a text input layout's field holds at least one character, for use as a form
 * validation rule showing the required-field translation.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw

import com.afollestad.vvalidator.assertion.Assertion
import com.google.android.material.textfield.TextInputLayout
import com.dalrolio.eauction.presentation.nstack.Translation

internal object FieldNotEmptyAssertion :
    Assertion<TextInputLayout, FieldNotEmptyAssertion>() {

    override fun isValid(view: TextInputLayout): Boolean {
        // A missing edit text or text counts as empty, so the check fails.
        return view.editText?.text?.isNotEmpty() ?: false
    }

    override fun defaultDescription(): String {
        return Translation.error.fieldIsRequired!!
    }

}
