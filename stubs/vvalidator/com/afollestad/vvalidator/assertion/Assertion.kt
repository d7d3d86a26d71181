// Stand-in for the vvalidator library (com.afollestad.vvalidator), which no registry here serves:
// one rule a form field must pass. isValid checks the view; the error shown when it fails is the
// text given to description(), or defaultDescription() when none was given.
package com.afollestad.vvalidator.assertion

import android.view.View

abstract class Assertion<IV : View, A : Assertion<IV, A>> {
    private var description: String? = null

    abstract fun isValid(view: IV): Boolean

    abstract fun defaultDescription(): String

    /** Sets the error text shown when this rule fails; null keeps the default. */
    @Suppress("UNCHECKED_CAST")
    fun description(description: String?): A {
        this.description = description
        return this as A
    }

    internal fun errorText(): String = description ?: defaultDescription()
}
