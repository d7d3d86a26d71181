/*
 * Builds and shows a one-button Material dialog whose button, labelled with the translated ok
 * text, only dismisses it.
 */
package com.dalrolio.eauction.presentation.util

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.presentation.nstack.Translation
import javax.inject.Inject

/**
 * Shows plain informational dialogs.
 */
class DialogController @Inject constructor(context: Context) {

    /**
     * Each call shows a new dialog and keeps no reference, so an earlier dialog stays until the
     * user dismisses it.
     */
    fun showSimpleMessageDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(Translation.defaultSection.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
