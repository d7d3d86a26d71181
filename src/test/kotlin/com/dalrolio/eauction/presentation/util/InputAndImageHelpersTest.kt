/*
 * Checks EmojiFilter and ImageSizeHelper under Robolectric at xxhdpi density. The filter is called
 * the way an EditText calls an InputFilter. It strips emoji and keeps the surrounding text. When
 * it removes nothing it returns null, which tells the field to keep the input as typed; Arabic
 * letters and punctuation count as nothing to remove. The image helpers add an h or w query
 * parameter, converted from dp to device pixels, and keep any existing parameters. They return the
 * URL unchanged for a size of 0.
 */
package com.dalrolio.eauction.presentation.util

import android.content.res.Resources
import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class InputAndImageHelpersTest {

    /**
     * The arguments follow InputFilter.filter: the new text, its start and end, the current field
     * content (empty here) and the range of it being replaced.
     */
    private fun filter(text: String): CharSequence? =
        EmojiFilter.filter(text, 0, text.length, SpannableString(""), 0, 0)

    @Test
    fun emojiFilterDropsEmojiAndKeepsText() {
        assertEquals("Nice car ", filter("Nice car \uD83D\uDE97\u2764\uFE0F").toString())
        // A string made only of emoji filters to an empty result rather than null, so the field
        // receives nothing.
        assertEquals("", filter("\uD83D\uDC4D").toString())
    }

    @Test
    fun emojiFilterLeavesPlainTextAsTyped() {
        assertNull(filter("Toyota Camry 2020, أبيض"))
    }

    @Test
    fun imageUrlAsksForTheShownSizeInDevicePixels() {
        val density = Resources.getSystem().displayMetrics.density
        val height = ImageSizeHelper.adjustImageURLToHeightOfDevice("https://cdn.example/a.jpg?v=2", 100)
        val width = ImageSizeHelper.adjustImageURLToWidthOfDevice("https://cdn.example/a.jpg", 88)

        assertEquals("2", height.getQueryParameter("v"))
        // The expected value is computed from the runtime density. At density 3, which xxhdpi
        // stands for, 100 dp gives h=300 and 88 dp gives w=264.
        assertEquals((100 * density).roundToInt().toString(), height.getQueryParameter("h"))
        assertEquals((88 * density).roundToInt().toString(), width.getQueryParameter("w"))
    }

    @Test
    fun imageUrlOfAViewNotMeasuredYetStaysAsItIs() {
        assertEquals(
            "https://cdn.example/a.jpg",
            ImageSizeHelper.adjustImageURLToHeightOfDevice("https://cdn.example/a.jpg", 0).toString()
        )
    }
}
