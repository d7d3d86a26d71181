// Stand-in for the vvalidator library (com.afollestad.vvalidator), which no registry here serves:
// builds a Form over the fragment's view; the form is released when that view is destroyed.
package com.afollestad.vvalidator

import androidx.fragment.app.Fragment
import com.afollestad.vvalidator.form.Form

fun Fragment.form(builder: Form.() -> Unit): Form =
    Form(requireView(), viewLifecycleOwner).apply {
        builder()
        start()
    }
