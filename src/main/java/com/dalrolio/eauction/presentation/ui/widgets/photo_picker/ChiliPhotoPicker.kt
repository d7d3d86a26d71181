/*
 * Entry point for the photo picker: init logs the authority, then stores it with the image loader
 * in PickerConfiguration.
 */
package com.dalrolio.eauction.presentation.ui.widgets.photo_picker

import android.util.Log
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.loader.ImageLoader

object ChiliPhotoPicker {

    fun init(loader: ImageLoader, authority: String? = null) {
        Log.e("Picker ", "" + authority)
        PickerConfiguration.setUp(loader, authority)
    }
}
