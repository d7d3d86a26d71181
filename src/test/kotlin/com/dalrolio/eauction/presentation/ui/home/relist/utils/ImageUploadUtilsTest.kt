/*
 * Checks that the upload helper turns a photo upright from its EXIF orientation. Each test writes
 * a real 40 by 20 JPEG carrying an orientation tag, passes it to getRotatedImageFile and decodes
 * what comes back. Native graphics mode makes the bitmaps encode and decode with real pixels, so
 * their sizes can be compared.
 */
package com.dalrolio.eauction.presentation.ui.home.relist.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageUploadUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Writes a plain JPEG 40 wide and 20 high into the cache folder, then adds the orientation tag
     * to that file. The pixels are never turned; only the tag says how the photo should be shown.
     */
    private fun photo(name: String, orientation: Int) = File(context.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            saveAttributes()
        }
    }

    @Test
    fun aPhotoTakenSidewaysIsUploadedUpright() {
        val rotated = ImageUploadUtils.getRotatedImageFile(photo("side.jpg", ExifInterface.ORIENTATION_ROTATE_90), context)!!

        val bitmap = rotated.inputStream().use { BitmapFactory.decodeStream(it) }
        // A quarter turn swaps the sides, so the 40 by 20 photo comes back 20 wide and 40 high.
        assertEquals(20, bitmap.width)
        assertEquals(40, bitmap.height)
    }

    @Test
    fun anUprightPhotoIsSentAsItIsAndAnUnreadableOneNotAtAll() {
        val upright = photo("upright.jpg", ExifInterface.ORIENTATION_NORMAL)
        // When there is nothing to turn, the very same File object is returned, not a copy.
        assertSame(upright, ImageUploadUtils.getRotatedImageFile(upright, context))

        val notAnImage = File(context.cacheDir, "note.jpg").apply { writeText("not a picture") }
        // A file no decoder can read gives null instead of a file.
        assertNull(ImageUploadUtils.getRotatedImageFile(notAnImage, context))
    }
}
