// Stand-in for the vvalidator library (com.afollestad.vvalidator), which no registry here serves:
// a form field (an EditText, or a TextInputLayout around one) with the rules it must pass, in the
// order they were added. It shows the error of the first failing rule on the view, or clears it.
package com.afollestad.vvalidator.field

import android.view.View
import android.widget.EditText
import com.afollestad.vvalidator.assertion.Assertion
import com.afollestad.vvalidator.assertion.EmailAssertion
import com.afollestad.vvalidator.assertion.LengthAssertion
import com.afollestad.vvalidator.assertion.TextNotEmptyAssertion
import com.google.android.material.textfield.TextInputLayout

abstract class FormField<V : View> internal constructor(internal val view: V) {
    private val assertions = mutableListOf<Assertion<V, *>>()

    /** The EditText whose changes real-time validation watches. */
    internal abstract val editText: EditText?

    fun assert(assertion: Assertion<V, *>) {
        assertions.add(assertion)
    }

    fun isNotEmpty(): TextNotEmptyAssertion<V> = TextNotEmptyAssertion<V>().also { assert(it) }

    fun isEmail(): EmailAssertion<V> = EmailAssertion<V>().also { assert(it) }

    fun length(): LengthAssertion<V> = LengthAssertion<V>().also { assert(it) }

    /** The error text of the first rule that fails, or null when every rule passes. */
    internal fun firstError(): String? = assertions.firstOrNull { !it.isValid(view) }?.errorText()

    /** Shows [error] on the view, or clears the shown error when it is null. */
    internal abstract fun showError(error: String?)
}

class InputField internal constructor(view: EditText) : FormField<EditText>(view) {
    override val editText: EditText get() = view

    override fun showError(error: String?) {
        view.error = error
    }
}

class InputLayoutField internal constructor(view: TextInputLayout) : FormField<TextInputLayout>(view) {
    override val editText: EditText? get() = view.editText

    override fun showError(error: String?) {
        view.error = error
    }
}
