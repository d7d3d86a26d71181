package com.dalrolio.eauction.presentation.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonParser
import com.dalrolio.eauction.domain.repositories.RepositoryException
import com.dalrolio.eauction.presentation.nstack.Translation
import javax.inject.Inject

/**
 * Shows the errors that view models report, one dialog at a time.
 */
class ViewErrorController @Inject constructor(context: Context) {

    private var dialog: AlertDialog? = null

    /**
     * A dialog still on screen is closed first, so only the latest error is shown.
     */
    fun showErrorDialog(context: Context, viewError: ViewError) {
        dismissErrorDialog()
        dialog = MaterialAlertDialogBuilder(context)
            .setTitle(viewError.title)
            .setMessage(viewError.message)
            .setPositiveButton(Translation.defaultSection.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun dismissErrorDialog() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        /**
         * Server errors keep their status code and show the "message" of their JSON body. Any
         * other error, or a body without a message, shows [defaultMessage].
         */
        fun mapThrowable(
            throwable: Throwable,
            defaultMessage: String = Translation.error.unknownError
        ): ViewError {
            if (throwable !is RepositoryException) {
                return ViewError(Translation.error.error, defaultMessage)
            }
            val title = when (throwable.code) {
                401, 403 -> Translation.error.authError
                422 -> Translation.error.validationError
                else -> Translation.error.error
            }
            return ViewError(
                title,
                serverMessage(throwable.errorBody) ?: defaultMessage,
                throwable.code
            )
        }

        private fun serverMessage(errorBody: String?): String? = try {
            JsonParser.parseString(errorBody ?: "").asJsonObject.get("message")
                ?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * The error event for a failure: the throwable mapped as [ViewErrorController.mapThrowable] does.
 */
class ViewErrorEvent(throwable: Throwable) :
    SingleEvent<ViewError>(ViewErrorController.mapThrowable(throwable))
