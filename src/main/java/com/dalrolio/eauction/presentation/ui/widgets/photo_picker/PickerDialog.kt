package com.dalrolio.eauction.presentation.ui.widgets.photo_picker

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.dalrolio.eauction.presentation.R

/**
 * The theme is resolved in the companion because it is needed in the superclass constructor call,
 * before the instance exists.
 */
class PickerDialog(context: Context, theme: Int = 0) :
    AppCompatDialog(context, getThemeResId(context, theme)) {

    companion object {

        /**
         * A themeId of 0 means use the context theme's bottomSheetDialogTheme. Any other value is
         * returned as is.
         */
        fun getThemeResId(context: Context, themeId: Int): Int {
            var id = themeId
            if (id == 0) {
                // If the provided theme is 0, then retrieve the bottomSheetDialogTheme from our theme
                val outValue = TypedValue()
                id =
                    if (context.theme.resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                        outValue.resourceId
                    } else {
                        // bottomSheetDialogTheme is not provided; we default to our light theme
                        R.style.Theme_Design_Light_BottomSheetDialog
                    }
            }
            return id
        }
    }

    /**
     * The feature must be requested before content is set, so it is done at construction.
     */
    init {
        // We hide the title bar for any style configuration.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clear the translucent status bar flag and fill the whole screen
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    }
}
