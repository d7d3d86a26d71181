package com.dalrolio.eauction.presentation.ui.widgets.photo_picker.loader

import android.content.Context
import android.net.Uri
import android.widget.ImageView

/**
 * Loads one picture into a view for the picker; set once through ChiliPhotoPicker.init.
 */
interface ImageLoader {
    fun loadImage(context: Context, view: ImageView, uri: Uri, placeholder: Int)
}
