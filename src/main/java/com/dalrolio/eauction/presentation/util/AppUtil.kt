package com.dalrolio.eauction.presentation.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUtil {

    /**
     * The permission that reads the user's photos: READ_MEDIA_IMAGES from Android 13 on,
     * READ_EXTERNAL_STORAGE before.
     */
    val photoMediaPermission: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    /**
     * Opens this app's page in the system settings, where the user can grant a permission that was
     * denied for good. The launcher is told when the user comes back.
     */
    fun openPermissionScreen(context: Context?, launcher: ActivityResultLauncher<Intent>) {
        context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        launcher.launch(intent)
    }

    /**
     * Reads a date as the API writes it (yyyy-MM-dd). Null for a missing or unreadable date.
     */
    fun getISODate(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { isLenient = false }.parse(date)
        } catch (e: ParseException) {
            null
        }
    }
}
