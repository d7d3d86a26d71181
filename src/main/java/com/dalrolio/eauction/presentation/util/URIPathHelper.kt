/*
 * Resolves a Uri to a file path in three ways: a document Uri from one of the three system
 * providers is decoded from its document id, any other content Uri is looked up in the provider's
 * DATA column, and a file Uri gives its own path. getDataColumn runs every provider query and
 * turns a failure, an empty result or a missing column into null. getFileNameFromUri is separate:
 * it reads the provider's display name, not a path.
 */
package com.dalrolio.eauction.presentation.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns

/**
 * Finds the file behind a content or file Uri, as the image and document pickers return them.
 */
class URIPathHelper {

    /**
     * The file system path of the Uri, or null when the provider does not expose one.
     */
    fun getPath(context: Context, uri: Uri): String? {
        // Document Uris are handled first, because their ids must be decoded per authority before
        // any query.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                EXTERNAL_STORAGE_AUTHORITY -> {
                    // An id such as "primary:DCIM/a.jpg" gives type "primary" and path
                    // "DCIM/a.jpg"; limit 2 keeps later colons in the path, and an id without a
                    // colon gives an empty path.
                    val (type, path) = docId.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    // Only the primary volume is mapped to a path; any other volume falls through
                    // to the null below.
                    if ("primary".equals(type, ignoreCase = true)) {
                        return "${Environment.getExternalStorageDirectory()}/$path"
                    }
                }
                DOWNLOADS_AUTHORITY -> {
                    // Newer releases give "raw:<path>" ids; older ones a numeric row id.
                    if (docId.startsWith("raw:")) return docId.removePrefix("raw:")
                    // An id that is neither "raw:" nor a number has no row to look up.
                    val id = docId.toLongOrNull() ?: return null
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id
                    )
                    return getDataColumn(context, contentUri, null, null)
                }
                MEDIA_AUTHORITY -> {
                    // An id such as "image:42" gives type "image" and id "42", which is then
                    // queried as _id=? in the images table.
                    val (type, id) = docId.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    val contentUri = when (type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // The id is passed as a selection argument, not built into the selection
                    // string.
                    return getDataColumn(context, contentUri, "_id=?", arrayOf(id))
                }
            }
            // Other authorities, and the cases above that matched no rule, give no path.
            return null
        }
        // The scheme is lowercased, so "CONTENT" matches as well; a Uri without a scheme gives
        // null.
        return when (uri.scheme?.lowercase()) {
            "content" -> getDataColumn(context, uri, null, null)
            "file" -> uri.path
            else -> null
        }
    }

    /**
     * The name the provider shows for the Uri; for a file Uri, the last path segment.
     */
    fun getFileNameFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        // An empty cursor or a missing column falls through to the last path
                        // segment.
                        if (index >= 0) return cursor.getString(index)
                    }
                }
        }
        // For a content Uri whose query gave no name, this is the Uri's last segment, not
        // necessarily a file name.
        return uri.lastPathSegment
    }

    private fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val column = MediaStore.MediaColumns.DATA
        // A query that throws and a query that returns a null cursor both end in null.
        val cursor: Cursor = try {
            context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)
        } catch (e: Exception) {
            null
        } ?: return null
        // use closes the cursor on each of the returns inside it.
        cursor.use {
            if (!it.moveToFirst()) return null
            val index = it.getColumnIndex(column)
            return if (index >= 0) it.getString(index) else null
        }
    }

    /**
     * Authorities of the external storage, downloads and media document providers.
     */
    private companion object {
        const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"
        const val DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents"
        const val MEDIA_AUTHORITY = "com.android.providers.media.documents"
    }
}
