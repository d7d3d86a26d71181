/*
 * Asks whether a permission is granted through the fragment's context, which requireContext
 * demands be attached.
 */
package com.dalrolio.eauction.presentation.ui.widgets.photo_picker.ext

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
