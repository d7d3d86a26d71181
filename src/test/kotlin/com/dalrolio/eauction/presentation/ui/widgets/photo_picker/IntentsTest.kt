/*
 * Checks how getUriResult reads a gallery result intent. It returns every picked item from the
 * clip data, otherwise the single data URI, otherwise null.
 */
package com.dalrolio.eauction.presentation.ui.widgets.photo_picker

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.ext.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentsTest {

    private val first = Uri.parse("content://media/external/images/media/1")
    private val second = Uri.parse("content://media/external/images/media/2")

    @Test
    fun aGalleryResultGivesEveryPickedPictureOrNone() {
        val multiple = Intent().apply {
            clipData = ClipData.newRawUri("", first).apply { addItem(ClipData.Item(second)) }
        }
        // When clip data is present, each of its items is returned in order.
        assertEquals(listOf(first, second), Intents.getUriResult(multiple))
        assertEquals(listOf(first), Intents.getUriResult(Intent().setData(first)))
        // An intent with neither clip data nor data, or no intent at all, gives null rather than
        // an empty list.
        assertNull(Intents.getUriResult(Intent()))
        assertNull(Intents.getUriResult(null))
    }
}
