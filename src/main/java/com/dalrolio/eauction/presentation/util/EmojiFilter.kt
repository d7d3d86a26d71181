package com.dalrolio.eauction.presentation.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji and other pictographs from typed or pasted text; all other characters are kept.
 */
object EmojiFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = source.subSequence(start, end).toString()
        val kept = StringBuilder()
        var index = 0
        while (index < input.length) {
            val codePoint = input.codePointAt(index)
            if (!isEmoji(codePoint)) kept.appendCodePoint(codePoint)
            index += Character.charCount(codePoint)
        }
        // null keeps the source as typed.
        return if (kept.length == input.length) null else kept.toString()
    }

    private fun isEmoji(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return type == Character.SURROGATE.toInt() ||
            type == Character.OTHER_SYMBOL.toInt() ||
            codePoint in 0xFE00..0xFE0F || // variation selectors
            codePoint == 0x200D // zero-width joiner of emoji sequences
    }
}
