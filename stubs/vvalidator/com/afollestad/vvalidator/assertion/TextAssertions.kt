// Stand-in for the vvalidator library (com.afollestad.vvalidator), which no registry here serves:
// the built-in text rules the app's forms use (not empty, e-mail address, minimum length), for a
// plain EditText or for the EditText inside a TextInputLayout.
package com.afollestad.vvalidator.assertion

import android.util.Patterns
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** The text a rule checks: the EditText's own, or that of the layout's EditText ("" if none). */
internal fun View.fieldText(): String = when (this) {
    is EditText -> text?.toString().orEmpty()
    is TextInputLayout -> editText?.text?.toString().orEmpty()
    else -> ""
}

class TextNotEmptyAssertion<IV : View> internal constructor() : Assertion<IV, TextNotEmptyAssertion<IV>>() {
    override fun isValid(view: IV): Boolean = view.fieldText().isNotEmpty()

    override fun defaultDescription(): String = "cannot be empty"
}

class EmailAssertion<IV : View> internal constructor() : Assertion<IV, EmailAssertion<IV>>() {
    override fun isValid(view: IV): Boolean = Patterns.EMAIL_ADDRESS.matcher(view.fieldText()).matches()

    override fun defaultDescription(): String = "must be a valid email address"
}

class LengthAssertion<IV : View> internal constructor() : Assertion<IV, LengthAssertion<IV>>() {
    private var atLeast = 0

    /** Requires at least [length] characters. */
    fun atLeast(length: Int): LengthAssertion<IV> {
        atLeast = length
        return this
    }

    override fun isValid(view: IV): Boolean = view.fieldText().length >= atLeast

    override fun defaultDescription(): String = "must be at least $atLeast characters"
}
