/*
 * Helpers for Material text fields that read and write text as plain strings, test a string's
 * characters and limit input to digits.
 */
package com.dalrolio.eauction.presentation.extensions

import android.text.InputType
import android.text.method.DigitsKeyListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

fun TextInputEditText.getTextString(): String = text.toString()

fun TextInputEditText.setTextString(value: String) {
    setText(value)
    // Moves the cursor to the end of the new text instead of the start.
    setSelection(value.length)
}

var TextInputLayout.textString: String
    get() = editText?.text.toString()
    set(value) {
        editText?.setText(value)
        editText?.setSelection(value.length)
    }

/**
 * Matches letters, digits and underscores with whitespace only before a character. "ab c" and " a"
 * match, "a " does not, and the empty string matches.
 */
val String.isEnglishChar
    get() = Pattern.compile("^[_A-Za-z0-9]*((\\s)*[_A-Za-z0-9])*$").matcher(this).matches()

/**
 * The numeric input type picks the keyboard, and the digits-only key listener then accepts just
 * 0–9.
 */
fun TextInputEditText.onlyNumbers() {
    inputType = InputType.TYPE_CLASS_NUMBER.or(InputType.TYPE_NUMBER_FLAG_SIGNED)
        .or(InputType.TYPE_NUMBER_FLAG_DECIMAL)
    keyListener = DigitsKeyListener.getInstance("0123456789")
}
