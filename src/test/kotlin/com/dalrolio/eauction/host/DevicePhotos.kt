// A stand-in for the device's photo library (the system's MediaStore, authority "media"), which
// Robolectric lacks: the pictures that the device holds in its Pictures folder, newest first, with
// the columns that a gallery asks for, each readable by its content uri. The runner's `pick` puts
// a picture there when no gallery or camera was asked (as if the user had taken it earlier).
package com.dalrolio.eauction.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Images.Media
import java.io.File
import java.io.FileNotFoundException

class DevicePhotos : ContentProvider() {

    /** The pictures, oldest first; a picture's id is its place in this list, from 1. */
    private fun pictures(): List<File> =
        folder().listFiles()?.filter { it.isFile }?.sortedWith(compareBy({ it.lastModified() }, { it.name })).orEmpty()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(Media._ID, Media.BUCKET_DISPLAY_NAME, Media.DATA, Media.DATE_ADDED)
        val cursor = MatrixCursor(columns)
        val id = if (uri.pathSegments.size > 3) ContentUris.parseId(uri) else null
        pictures().mapIndexed { i, file -> (i + 1L) to file }.filter { id == null || it.first == id }.reversed().forEach { (n, file) ->
            cursor.addRow(columns.map { column ->
                when (column) {
                    Media._ID -> n
                    Media.BUCKET_DISPLAY_NAME -> Environment.DIRECTORY_PICTURES
                    Media.DATA -> file.absolutePath
                    Media.DATE_ADDED -> file.lastModified() / 1000
                    Media.DISPLAY_NAME -> file.name
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = pictures().getOrNull(ContentUris.parseId(uri).toInt() - 1) ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri) = "image/*"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /** The device's Pictures folder, where the library's pictures lie. */
        fun folder(): File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }

        /** Puts [file] into the library, as a picture that the user took earlier. */
        fun add(file: File): File = file.copyTo(File(folder(), file.name), overwrite = true)
    }
}
