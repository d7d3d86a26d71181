package com.dalrolio.eauction.presentation.ui.home.relist.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

object ImageUploadUtils {

    /**
     * A picture as it should be uploaded: upright. When the EXIF orientation says the camera held
     * it rotated, the pixels are turned by that angle and written, as JPEG, to a new file in the
     * cache folder; an upright picture comes back as the same file. Null when the file cannot be
     * read as an image.
     */
    fun getRotatedImageFile(file: File, context: Context): File? {
        val degrees = when (ExifInterface(file.absolutePath)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it) } ?: return null
        if (degrees == 0f) return file

        val rotated = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true
        )
        val out = File(context.cacheDir, "rotated_${file.nameWithoutExtension}.jpg")
        FileOutputStream(out).use { rotated.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return out
    }
}
