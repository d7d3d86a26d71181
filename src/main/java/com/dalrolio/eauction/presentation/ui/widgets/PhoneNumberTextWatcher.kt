/*
 * TextWatcher that keeps an input formatted as a coloured "+966 " prefix followed by the digits
 * the user typed. Each afterTextChanged strips the prefix, drops non-digits and replaces the whole
 * text with the rebuilt value. selfChange suppresses the nested callback that this replace
 * triggers.
 */
package com.dalrolio.eauction.presentation.ui.widgets

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan

class PhoneNumberTextWatcher(private val colorInt: Int) : TextWatcher {

    companion object {
        val saudiCode = "+966 "
    }

    private var selfChange = false

    override fun afterTextChanged(editable: Editable?) {

        if (selfChange) {
            return
        }
        // For example, "+966 50-12" becomes "5012". If part of the prefix was deleted, its
        // remaining digits stay in the number.
        val phoneNumber = editable.toString()
            .removePrefix(saudiCode)
            .removePrefix(saudiCode.trim())
            .filter { Character.isDigit(it) }

        selfChange = true

        val stringBuilder = SpannableStringBuilder()
        val colorSpan = ForegroundColorSpan(colorInt)
        val start = stringBuilder.length
        stringBuilder.append(saudiCode)
        // INCLUSIVE_EXCLUSIVE keeps the colour off the digits appended after the prefix.
        stringBuilder.setSpan(
            colorSpan,
            start,
            stringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        stringBuilder.append(phoneNumber)


        val testSpanned = SpannedString(stringBuilder)
        editable?.replace(0, editable.length, testSpanned, 0, testSpanned.length)

        selfChange = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
